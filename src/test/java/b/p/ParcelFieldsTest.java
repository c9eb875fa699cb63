/*
 * Robolectric test of b_2 over one Parcel: two fields are written with setOutputField and
 * closeField, then found again by id in any order, including through a sub reader.
 */
package b.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelFieldsTest {

    @Test
    public void fieldsGetTheirSizeAndAreFoundById() {
        Parcel parcel = Parcel.obtain();
        b_2 writer = new b_2(parcel, 0, 0, "");
        writer.setOutputField(1);
        parcel.writeInt(11);
        writer.setOutputField(2);
        parcel.writeString("two");
        writer.closeField();
        int end = parcel.dataPosition();

        parcel.setDataPosition(0);
        // The expected start of the written data: 12, then the first field's id 1.
        assertEquals(12, parcel.readInt());
        assertEquals(1, parcel.readInt());

        assertTrue(new b_2(parcel, 0, end, "").readField(2));
        assertEquals("two", parcel.readString());
        assertTrue(new b_2(parcel, 0, end, "").readField(1));
        assertEquals(11, parcel.readInt());
        // Each lookup uses a fresh reader over 0 to end; an id that was never written gives false.
        assertFalse(new b_2(parcel, 0, end, "").readField(3));

        parcel.setDataPosition(0);
        b_2 sub = (b_2) new b_2(parcel, 0, end, "").createSubParcel();
        assertEquals("  ", sub.indent);
        assertTrue(sub.readField(2));
        parcel.recycle();
    }
}
