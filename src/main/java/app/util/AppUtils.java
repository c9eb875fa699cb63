/*
 * Static helpers for the ad and UI code. loadBannerAd and showFullScreenAd pick an ad network from
 * AdConfig on each call and attach listeners from app.ads: a banner replaces the layout's
 * contents, while an interstitial is shown by its listener once it has loaded. The remaining
 * methods build strings from parts, add offsets to results from zr, or read a binder from a Parcel
 * and recycle it.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdMobBannerAdListener;
import app.ads.AdMobInterstitialListener;
import app.ads.FacebookAdListener;
import app.ads.FacebookInterstitialListener;
import app.ui.misc.AdConfig;

import b.i.a.e_2;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.facebook.ads.InterstitialAd;
import com.social.messengers.allinone.R;

import d.c.b.a.a.AdView;
import d.c.b.a.a.h;

import d.c.b.a.d.n.b_2;
import d.c.b.a.e.a_2;
import d.c.b.a.g.a.zr;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    /**
     * Puts a new banner of the AdConfig.bannerPlatform (1 AdMob, 2 Facebook) in place of the
     * layout's previous one; other values load nothing.
     */
    public static void loadBannerAd(MainActivity activity, LinearLayout layout) {
        View banner;
        if (AdConfig.bannerPlatform == 1) {
            // The banner id comes from string resources, and loading starts before the view is
            // attached to the layout.
            AdView adView = new AdView(activity, activity.getString(R.string.ADMOB_BANNER_ID));
            adView.setAdListener(new AdMobBannerAdListener());
            adView.loadAd();
            banner = adView;
        } else if (AdConfig.bannerPlatform == 2) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, activity.getString(R.string.FB_BANNER_ID));
            adView.setAdListener(new FacebookAdListener());
            adView.loadAd();
            banner = adView;
        } else {
            return;
        }
        // Views are removed only after a banner exists, so an unknown platform value leaves the
        // previous banner in place.
        layout.removeAllViews();
        layout.addView(banner);
    }

    /**
     * Loads an interstitial of the AdConfig.fullScreenPlatform (1 AdMob, 2 Facebook); its
     * listener shows it. Other values load nothing.
     */
    public static void showFullScreenAd(MainActivity activity, boolean everyTime) {
        // Each call builds and loads a new ad object; nothing here caches or reuses an earlier
        // one.
        if (AdConfig.fullScreenPlatform == 1) {
            h interstitial = new h(activity, activity.getString(R.string.ADMOB_INTERSTITIAL_ID));
            interstitial.setAdListener(new AdMobInterstitialListener(interstitial));
            interstitial.loadAd();
        } else if (AdConfig.fullScreenPlatform == 2) {
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.FB_INTERSTITIAL_ID));
            interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
            interstitialAd.loadAd();
        }
    }

    /**
     * Adds offset to whatever zr.v returns for number and value; the int sum wraps on overflow.
     */
    public static int addIntegerOffset(Integer value, int number, int offset) {
        return zr.v(number, value) + offset;
    }

    /**
     * Same as addIntegerOffset, but for a Long value through zr.k.
     */
    public static int addLongOffset(Long value, int number, int offset) {
        return zr.k(number, value) + offset;
    }

    /**
     * Starts a builder holding part1; FacebookInterstitialListener appends the error message to
     * it.
     */
    public static StringBuilder newBuilder(String part1) {
        return new StringBuilder().append(part1);
    }

    /**
     * String.valueOf turns null into the four-character text "null", so a null value yields 4 plus
     * offset instead of throwing.
     */
    public static int stringLengthOffset(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Passes field and e to b_2.W1 first, then returns a new RemoteException with no message or
     * cause for the caller to throw.
     */
    public static RemoteException newRemoteException(String field, Throwable e) {
        b_2.W1(field, e);
        return new RemoteException();
    }

    /**
     * Reads a strong binder at the parcel's current position and wraps it with a_2.a_3.A; the
     * parcel is then recycled, so the caller must not use it afterwards.
     */
    public static a_2 readBinderInterface(Parcel parcel) {
        a_2 wrapper = a_2.a_3.A(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * offset only sets the builder's starting capacity, and a negative value throws
     * NegativeArraySizeException; for example (10, "ab", "cd") gives "abcd".
     */
    public static String concatWithCapacity(int offset, String part1, String part2) {
        return new StringBuilder(offset).append(part1).append(part2).toString();
    }

    /**
     * Same as concatWithCapacity, with a third part appended.
     */
    public static String concatThree(int offset, String part1, String part2,String part3) {
        return new StringBuilder(offset).append(part1).append(part2).append(part3).toString();
    }

    public static String concatWithObject(String part1, e_2 part2, String part3) {
        // part2 becomes text through its toString, or the text "null" when it is null.
        return part1 + part2 + part3;
    }

    public static String concat(String part1, String part2) {
        return part1 + part2;
    }

    /**
     * Mutates builder by appending the parser's position description and then position, and
     * returns all of its text, including anything it held before.
     */
    public static String appendParserPosition(XmlPullParser xpp, StringBuilder builder, String position) {
        builder.append(xpp.getPositionDescription());
        builder.append(position);
        return builder.toString();
    }
}
