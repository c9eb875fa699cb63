package d.c.b.a.g.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's client factory: makes the settings client in this process. */
public class b10 {

  public static p20 a(Context context, boolean remote, g10 creator) {
    return new p20();
  }
}
