package d.c.b.a.e;

/** Stand-in for the ads SDK's obfuscated object wrapper: holds one object as a binder. */
public final class b_2<T> extends a_2.a_3 {

  public final T a;

  public b_2(T object) {
    this.a = object;
  }
}
