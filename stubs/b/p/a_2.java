package b.p;

/**
 * Stand-in for the obfuscated parcel base that b_2 extends: the four field operations it
 * overrides.
 */
public abstract class a_2 {

  public abstract boolean readField(int fieldId);

  public abstract void closeField();

  public abstract void setOutputField(int fieldId);

  public abstract a_2 createSubParcel();
}
