/*
 * Writes fields into an Android Parcel as blocks, each with a two-int header of total size and
 * field id, and finds them again by walking those headers between startPosition and endPosition.
 * To write, setOutputField first closes the open field by patching its size, then records the new
 * header offset in fieldPositions and writes a zero placeholder and the id. To read, readField
 * hops from block to block using each stored size until the id matches. createSubParcel returns a
 * nested instance over the same parcel, starting at the current data position.
 */
package b.p;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a Parcel as size-prefixed blocks bounded by startPosition and
 * endPosition.
 */
public class b_2 extends a_2 {
  public final SparseIntArray fieldPositions = new SparseIntArray();
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public final String indent;
  public int currentField = -1;
  public int nextRead = 0;

  public b_2(Parcel parcel, int startPosition, int endPosition, String indent) {
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.nextRead = startPosition;
    this.indent = indent;
  }

  @Override
  public boolean readField(int fieldId) {

    // Each field starts with a header of two ints: its total size and its id.
    int fieldPositionInParcel = -1;
    // The stored size counts the header too, so adding it to the header offset lands on the next
    // header. nextRead also moves past a matched field, so later calls resume after it and fields
    // must be requested in written order.
    while (nextRead < endPosition) {
      parcel.setDataPosition(nextRead);
      int fieldSize = parcel.readInt();
      int thisFieldId = parcel.readInt();

      nextRead += fieldSize;
      if (thisFieldId == fieldId) {
        fieldPositionInParcel = parcel.dataPosition();
        break;
      }
    }

    if (fieldPositionInParcel == -1) return false;

    parcel.setDataPosition(fieldPositionInParcel);
    return true;
  }

  @Override
  public void closeField() {
    if (currentField >= 0) {
      // Example: a header written at offset 100 with data ending at 140 gets a size of 40, which
      // includes both header ints.
      int currentFieldHeaderStart = fieldPositions.get(currentField);
      int endOfData = parcel.dataPosition();
      parcel.setDataPosition(currentFieldHeaderStart);
      parcel.writeInt(endOfData - currentFieldHeaderStart);

      // Restores the write position so the next header follows this field's data rather than
      // overwriting it.
      parcel.setDataPosition(endOfData);
    }
  }

  @Override
  public void setOutputField(int fieldId) {
    closeField();
    currentField = fieldId;
    fieldPositions.put(fieldId, parcel.dataPosition());
    // Size placeholder, patched once the field is closed.
    parcel.writeInt(0);
    parcel.writeInt(fieldId);
  }

  @Override
  public a_2 createSubParcel() {
    // If nothing has been read yet the nested scan may run to the outer end; otherwise it stops at
    // the end of the last matched field.
    return new b_2(parcel,
        parcel.dataPosition(),
        (nextRead == startPosition) ? endPosition : nextRead,
        indent + "  ");
  }
}
