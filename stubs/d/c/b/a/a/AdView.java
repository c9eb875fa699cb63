package d.c.b.a.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view (no ad server): a plain green bar that reports
 * loaded as soon as it is asked to load.
 */
public class AdView extends TextView {

  public final String adUnitId;
  public a_2 listener;

  public AdView(Context context, String adUnitId) {
    super(context);
    this.adUnitId = adUnitId;
    setText("Ad");
    setGravity(Gravity.CENTER);
    setBackgroundColor(0xFF2E7D32);
    setTextColor(0xFFFFFFFF);
    setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
  }

  public void setAdListener(a_2 listener) {
    this.listener = listener;
  }

  public void loadAd() {
    listener.e();
  }
}
