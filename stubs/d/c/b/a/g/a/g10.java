package d.c.b.a.g.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's settings client creator: what the client is made from. */
public class g10 {

  public final b10 factory;
  public final Context context;

  public g10(b10 factory, Context context) {
    this.factory = factory;
    this.context = context;
  }
}
