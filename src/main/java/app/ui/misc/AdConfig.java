package app.ui.misc;

/**
 * Fixed ad settings; being mutable statics, any class can change them at run time.
 */
public class AdConfig {

    public static int adType = 1;
    public static int adPosition = 2;
    public static String adNetwork ="AD_MOB";
    public static String fallbackAdNetwork ="AD_MOB";
    public static int adIntervalSeconds = 30;
    public static int fadeLimit = 80;
    public static int clickLimit = 10;
    public static int maxCount = 200;

}
