package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import b.i.a.e_2;

import d.c.b.a.d.n.b_2;
import d.c.b.a.e.a_2;
import d.c.b.a.g.a.zr;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    /**
     * Adds offset to the int that zr.v returns for number and value.
     */
    public static int addIntegerOffset(Integer value, int number, int offset) {
        return zr.v(number, value) + offset;
    }

    /**
     * Same as addIntegerOffset, but for a Long, going through zr.k.
     */
    public static int addLongOffset(Long value, int number, int offset) {
        return zr.k(number, value) + offset;
    }

    public static StringBuilder newBuilder(String part1) {
        return new StringBuilder().append(part1);
    }

    /**
     * String.valueOf turns a null into "null", so a null value counts as 4 characters; for example
     * null with offset 2 gives 6.
     */
    public static int stringLengthOffset(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Passes field and e to b_2.W1, then returns a new RemoteException without a message or cause;
     * the caller decides whether to throw it.
     */
    public static RemoteException newRemoteException(String field, Throwable e) {
        b_2.W1(field, e);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it again.
     */
    public static a_2 readBinderInterface(Parcel parcel) {
        a_2 wrapper = a_2.a_3.A(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * offset sets only the initial capacity; the result is part1 followed by part2.
     */
    public static String concatWithCapacity(int offset, String part1, String part2) {
        return new StringBuilder(offset).append(part1).append(part2).toString();
    }

    public static String concatThree(int offset, String part1, String part2,String part3) {
        return new StringBuilder(offset).append(part1).append(part2).append(part3).toString();
    }

    public static String concatWithObject(String part1, e_2 pad_clientManager, String part3) {
        return part1 + pad_clientManager + part3;
    }

    public static String concat(String part1, String part2) {
        return part1 + part2;
    }

    /**
     * Appends to the given builder, so the caller's builder changes too.
     */
    public static String appendParserPosition(XmlPullParser xpp, StringBuilder builder, String position) {
        builder.append(xpp.getPositionDescription());
        builder.append(position);
        return builder.toString();
    }
}
