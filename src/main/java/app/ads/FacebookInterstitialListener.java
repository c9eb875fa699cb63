/*
 * Shows a Facebook interstitial as soon as it finishes loading. AppUtils.showFullScreenAd creates
 * the ad, hands it to this listener, and then calls loadAd, so onAdLoaded is the step that
 * displays it. Display and load errors are printed to standard output; dismissal, clicks and
 * impressions are ignored.
 */
package app.ads;

import app.util.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    /**
     * The same ad this listener is registered on, kept so that onAdLoaded can call show on it.
     */
    public final InterstitialAd interstitialAd;

    public FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        System.out.println("#### Faceboon Interstitial Ads  Load");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

        System.out.println(AppUtils.newBuilder("#### Faceboon Interstitial Ads Fail to Load").append(error.getErrorMessage()).toString());

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad appears whenever loading completes, not at the moment the caller asked for it.
        this.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
