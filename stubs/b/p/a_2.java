package b.p;

/**
 * Stand-in for the obfuscated parcel base that b_2 extends: the four field operations it
 * overrides.
 */
public abstract class a_2 {

  public abstract boolean d(int fieldId);

  public abstract void a();

  public abstract void h(int fieldId);

  public abstract a_2 b();
}
