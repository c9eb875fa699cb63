/*
 * Robolectric tests of MainActivity's ads: where the banner areas sit under each resource set,
 * when touches on the web view replace the banner or bring a full-screen ad, which platform is
 * used, and how the ad listeners behave on ready and on failed loads. Settings come from static
 * AdConfig fields that the tests change, and shows are counted in the static h.shownCount and
 * InterstitialAd.shownCount, so each test that reads a counter zeroes it first.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.AdMobBannerAdListener;
import app.ads.AdMobInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ui.misc.AdConfig;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import d.c.b.a.a.AdView;
import d.c.b.a.a.h;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Requires both a visible bar and a black ColorDrawable background; any other drawable type
     * fails the cast.
     */
    static void assertBlackBar(View bar) {
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(Color.BLACK, ((ColorDrawable) bar.getBackground()).getColor());
    }

    static boolean touch(MainActivity activity) {
        // One ACTION_DOWN at 0,0 on the web view; the result is whatever onTouch returns.
        return activity.onTouch(activity.xWebviewDetails, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static void finishFirstPage(MainActivity activity) {
        WebView web = activity.xWebviewDetails;
        // Calls onPageFinished on the client the activity set on the web view, as a real page load
        // would.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/");
    }

    @Test
    public void shippedSettingsPutBannersInTheFixedBottomArea() {
        MainActivity activity = TestApp.startMain();
        // With default resources the banner container is the bottom area, with a fixed positive
        // height, and the top area is gone.
        assertTrue(activity.bannerLayout == activity.xLlAdViewBottom);
        assertBlackBar(activity.bottom_view);
        assertEquals(View.GONE, activity.xLlAdViewTop.getVisibility());
        assertEquals(View.GONE, activity.top_view.getVisibility());
        assertTrue(activity.xLlAdViewBottom.getLayoutParams().height > 0);
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void otherSettingsPutBannersInTheWrappedTopAreaAndPlatform3HidesThem() {
        MainActivity activity = TestApp.startMain();
        assertTrue(activity.bannerLayout == activity.xLlAdViewTop);
        assertBlackBar(activity.top_view);
        assertEquals(View.GONE, activity.bottom_view.getVisibility());
        assertEquals(View.GONE, activity.xAdViewLayout.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.xLlAdViewTop.getLayoutParams().height);

        finishFirstPage(activity);
        assertEquals(View.GONE, activity.xLlAdViewTop.getVisibility());
        assertEquals(View.GONE, activity.top_view.getVisibility());
        assertEquals(0, activity.xLlAdViewTop.getChildCount());
    }

    @Test
    public void firstPageLoadsABannerAndEveryConfiguredTouchCountANewOne() {
        MainActivity activity = TestApp.startMain();
        finishFirstPage(activity);
        View first = activity.bannerLayout.getChildAt(0);
        assertTrue(first instanceof AdView);
        // With bannerClicks at 3, touches 1 and 2 return false and keep the first banner, and
        // touch 3 below replaces it, still as the only child.
        for (int i = 1; i < AdConfig.bannerClicks; i++) {
            assertFalse(touch(activity));
        }
        assertTrue(first == activity.bannerLayout.getChildAt(0));
        touch(activity);
        assertEquals(1, activity.bannerLayout.getChildCount());
        assertFalse(first == activity.bannerLayout.getChildAt(0));

        // Switching bannerPlatform to 2 makes the next full round of touches load a Facebook
        // AdView instead.
        AdConfig.bannerPlatform = 2;
        for (int i = 0; i < AdConfig.bannerClicks; i++) {
            touch(activity);
        }
        assertTrue(activity.bannerLayout.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void touchesShowFullScreenAdsAfterTheFirstSecondAndEveryLaterCount() {
        MainActivity activity = TestApp.startMain();
        AdConfig.firstTimeShowClick = 3;
        AdConfig.secondTimeShowClick = 5;
        AdConfig.everyTimeShowClick = 7;
        h.shownCount = 0;
        List<Integer> shownAt = new ArrayList<>();
        // With 3, 5 and 7 the shows fall at touch 3, then 3+5=8, then every 7 after that: 15 and
        // 22; a touch is recorded whenever the counter grows.
        for (int i = 1; i <= 22; i++) {
            touch(activity);
            if (h.shownCount > shownAt.size()) {
                shownAt.add(i);
            }
        }
        assertEquals("[3, 8, 15, 22]", shownAt.toString());
    }

    @Test
    public void fullScreenPlatformChoosesFacebookOrNone() {
        MainActivity activity = TestApp.startMain();
        // First and second show points at 1 make both touches candidates; platform 2 shows the
        // Facebook ad and platform 3 shows nothing on either network.
        AdConfig.firstTimeShowClick = 1;
        AdConfig.secondTimeShowClick = 1;
        AdConfig.fullScreenPlatform = 2;
        h.shownCount = 0;
        InterstitialAd.shownCount = 0;
        touch(activity);
        assertEquals(1, InterstitialAd.shownCount);
        AdConfig.fullScreenPlatform = 3;
        touch(activity);
        assertEquals(1, InterstitialAd.shownCount);
        assertEquals(0, h.shownCount);
    }

    @Test
    public void adMobInterstitialShowsOnlyWhenReady() {
        h interstitial = new h(null, "unit");
        AdMobInterstitialListener listener = new AdMobInterstitialListener(interstitial);
        h.shownCount = 0;
        // Runs with a.e null, then throwing, then answering false, and none of these may count a
        // show; only true counts one.
        listener.e();
        interstitial.a.e = () -> {
            throw new RemoteException();
        };
        listener.e();
        interstitial.a.e = () -> false;
        listener.e();
        assertEquals(0, h.shownCount);
        interstitial.a.e = () -> true;
        listener.e();
        assertEquals(1, h.shownCount);
    }

    @Test
    public void failedLoadsOnlyLog() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured to read the failure lines and restored in finally even when an
        // assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            InterstitialAd ad = new InterstitialAd(null, "placement");
            InterstitialAd.shownCount = 0;
            new FacebookInterstitialListener(ad).onError(ad, new AdError(1001, "No fill"));
            new AdMobBannerAdListener().b(3);
            new AdMobInterstitialListener(new h(null, "unit")).b(3);
            assertEquals(0, InterstitialAd.shownCount);
        } finally {
            System.setOut(out);
        }
        // Messages are matched exactly as printed, including the Facebook error text appended with
        // no space.
        assertTrue(printed.toString().contains("#### Faceboon Interstitial Ads Fail to LoadNo fill"));
        assertTrue(printed.toString().contains("## FaceBook Banner Fail To Load"));
        assertTrue(printed.toString().contains("## AdMob Banner Fail To Load"));
    }
}
