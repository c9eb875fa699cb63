package d.d;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK (no server): I starts a settings builder, L holds the
 * current one, and v starts the SDK and keeps what it was given.
 */
public class f2 {

  public static g L = new g();

  public static Context context;
  public static String projectNumber;
  public static String appId;

  public enum s {
    Notification
  }

  /** The start settings: a the context, b and c the handlers, g and i flags, j the display. */
  public static class g {
    public Context a;
    public Object b;
    public Object c;
    public boolean g;
    public boolean i;
    public s j;
  }

  public static g I(Context context) {
    g builder = new g();
    builder.a = context;
    return builder;
  }

  public static void v(Context context, String projectNumber, String appId, Object opened,
      Object received) {
    f2.context = context;
    f2.projectNumber = projectNumber;
    f2.appId = appId;
  }
}
