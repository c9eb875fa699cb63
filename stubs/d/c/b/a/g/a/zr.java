package d.c.b.a.g.a;

/**
 * Stand-in for the ads SDK's obfuscated protocol-buffer size helper: the bytes that a numbered
 * varint field takes, tag included.
 */
public final class zr {

  public static int v(int fieldNumber, int value) {
    // a negative int is written sign-extended, as a long
    return k(fieldNumber, value);
  }

  public static int k(int fieldNumber, long value) {
    return varintSize(fieldNumber << 3) + varintSize(value);
  }

  private static int varintSize(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }
}
