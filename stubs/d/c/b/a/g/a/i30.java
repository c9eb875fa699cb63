package d.c.b.a.g.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's start callback: the manager and context it belongs to. */
public class i30 {

  public final h30 manager;
  public final Context context;

  public i30(h30 manager, Context context) {
    this.manager = manager;
    this.context = context;
  }
}
