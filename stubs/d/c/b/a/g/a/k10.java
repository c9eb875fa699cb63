package d.c.b.a.g.a;

/** Stand-in for the mobile ads SDK's client registry: hands out the client factory. */
public class k10 {

  public static b10 c() {
    return new b10();
  }
}
