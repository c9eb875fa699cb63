package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Audience Network SDK's banner view (no ad server): a plain blue bar that
 * reports loaded as soon as it is asked to load.
 */
public class AdView extends TextView implements Ad {

  public final String placementId;
  public AdListener listener;

  public AdView(Context context, String placementId) {
    super(context);
    this.placementId = placementId;
    setText("Ad");
    setGravity(Gravity.CENTER);
    setBackgroundColor(0xFF1565C0);
    setTextColor(0xFFFFFFFF);
    setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    // The SDK fetches over the network and reports later, through onAdLoaded or onError; here
    // loaded is reported at once.
    listener.onAdLoaded(this);
  }
}
