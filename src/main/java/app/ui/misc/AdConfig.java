/*
 * Mutable static ad settings that are read on each call. In AppUtils, platform 1 means AdMob and 2
 * means Facebook, so banners default to AdMob and interstitials to Facebook.
 */
package app.ui.misc;

public class AdConfig {

    public static int bannerPlatform = 1;
    public static int fullScreenPlatform = 2;
    public static String adNetwork ="AD_MOB";
    public static String fallbackAdNetwork ="AD_MOB";
    public static int bannerClicks = 30;
    public static int secondTimeShowClick = 80;
    public static int firstTimeShowClick = 10;
    public static int everyTimeShowClick = 200;

}
