package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Audience Network SDK's interstitial (no ad server): a load is filled at once
 * and reported loaded; show() is counted in shownCount, logged and reported displayed.
 */
public class InterstitialAd implements Ad {

  public static int shownCount;

  public final String placementId;
  public InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    listener.onAdLoaded(this);
  }

  public void show() {
    shownCount++;
    Log.i("AudienceNetwork", "interstitial shown: " + placementId);
    // Real show() opens a full-screen ad; here onInterstitialDismissed never follows.
    listener.onInterstitialDisplayed(this);
  }
}
