package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's settings manager (no ad server): one instance in c, guarded
 * by the lock d, holding its settings client in a.
 */
public class h30 {

  public static h30 c;
  public static final Object d = new Object();

  public p20 a;
}
