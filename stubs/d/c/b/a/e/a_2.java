package d.c.b.a.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's obfuscated object wrapper interface: an object handed across a
 * Parcel as a binder.
 */
public interface a_2 extends IInterface {

  String DESCRIPTOR = "d.c.b.a.e.a_2";

  abstract class a_3 extends Binder implements a_2 {

    public a_3() {
      attachInterface(this, DESCRIPTOR);
    }

    /** The wrapper behind a binder of this process; there is no other process to ask. */
    public static a_2 A(IBinder binder) {
      IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof a_2 ? (a_2) local : null;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
