package d.c.b.a.d.n;

import android.util.Log;

/** Stand-in for the ads SDK's obfuscated logger: writes through android.util.Log. */
public final class b_2 {

  public static final String TAG = "Ads";

  public static void g2(String message, Throwable t) {
    Log.w(TAG, message, t);
  }

  public static void W1(String message, Throwable t) {
    Log.w(TAG, message, t);
  }

  public static void a2(String message, Throwable t) {
    Log.e(TAG, message, t);
  }
}
