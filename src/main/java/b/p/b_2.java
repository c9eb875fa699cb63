package b.p;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a Parcel as size-prefixed blocks bounded by positions c and d.
 */
public class b_2 extends a_2 {
  public final SparseIntArray a = new SparseIntArray();
  public final Parcel b;
  public final int c;
  public final int d;
  public final String e;
  public int f = -1;
  public int g = 0;

  public b_2(Parcel parcel, int startPosition, int endPosition, String indent) {
    this.b = parcel;
    this.c = startPosition;
    this.d = endPosition;
    this.g = startPosition;
    this.e = indent;
  }

  @Override
  public boolean d(int fieldId) {

    // Each field starts with a header of two ints: its total size and its id.
    int fieldPositionInParcel = -1;
    while (g < d) {
      b.setDataPosition(g);
      int fieldSize = b.readInt();
      int thisFieldId = b.readInt();

      // Skipping by the recorded size jumps past the whole field, header included, since the size
      // counts from the header start.
      g += fieldSize;
      if (thisFieldId == fieldId) {
        // Position is just after the two header ints, where the field's value begins.
        fieldPositionInParcel = b.dataPosition();
        break;
      }
    }

    if (fieldPositionInParcel == -1) return false;

    b.setDataPosition(fieldPositionInParcel);
    return true;
  }

  @Override
  public void a() {
    if (f >= 0) {
      int currentFieldHeaderStart = a.get(f);
      int endOfData = b.dataPosition();
      b.setDataPosition(currentFieldHeaderStart);
      // Patches the size placeholder with the byte length from header start to current end.
      b.writeInt(endOfData - currentFieldHeaderStart);

      b.setDataPosition(endOfData);
    }
  }

  @Override
  public void h(int fieldId) {
    // Closes the previous field first so its size is patched before a new header is written.
    a();
    f = fieldId;
    a.put(fieldId, b.dataPosition());
    // Size placeholder, patched once the field is closed.
    b.writeInt(0);
    b.writeInt(fieldId);
  }

  @Override
  public a_2 b() {
    return new b_2(b,
        b.dataPosition(),
        (g == c) ? d : g,
        e + "  ");
  }
}
