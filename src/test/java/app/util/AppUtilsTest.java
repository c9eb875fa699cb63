/*
 * Robolectric checks of three AppUtils helpers: reading back a written binder, a length offset for
 * a null string, and appending parser position text to a builder.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Xml;

import d.c.b.a.e.b_2;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void helperRules() throws Exception {
        Parcel parcel = Parcel.obtain();
        b_2<String> wrapper = new b_2<>("object");
        parcel.writeStrongBinder(wrapper);
        // Rewinding to 0 makes the read start at the binder just written; after the read the test
        // expects a data size of 0.
        parcel.setDataPosition(0);
        assertTrue(wrapper == AppUtils.readBinderInterface(parcel));
        assertEquals(0, parcel.dataSize());

        assertEquals(6, AppUtils.stringLengthOffset(null, 2));

        XmlPullParser xpp = Xml.newPullParser();
        xpp.setInput(new StringReader("<a/>"));
        StringBuilder builder = new StringBuilder("at ");
        // The returned text must equal the builder's new content, keep the prefix and end with the
        // given suffix.
        String text = AppUtils.appendParserPosition(xpp, builder, "!");
        assertEquals(text, builder.toString());
        assertTrue(text.startsWith("at ") && text.endsWith("!"));
    }
}
