package d.c.b.a.a;

import android.content.Context;
import android.util.Log;

import d.c.b.a.g.a.g30;

/**
 * Stand-in for the mobile ads SDK's interstitial (no ad server): a load is filled at once and
 * reported loaded; e() shows it, which is counted in shownCount and logged.
 */
public class h {

  public static int shownCount;

  public final g30 a = new g30();
  public final String adUnitId;
  public a_2 listener;

  public h(Context context, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(a_2 listener) {
    this.listener = listener;
  }

  public void loadAd() {
    a.e = () -> true;
    listener.e();
  }

  public void e() {
    shownCount++;
    Log.i("Ads", "interstitial shown: " + adUnitId);
  }
}
