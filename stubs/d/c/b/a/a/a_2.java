package d.c.b.a.a;

/**
 * Stand-in for the mobile ads SDK's ad listener: a() closed, b(int) failed to load, d() opened,
 * e() loaded.
 */
public class a_2 {

  public void a() {
  }

  public void b(int errorCode) {
  }

  public void d() {
  }

  public void e() {
  }
}
