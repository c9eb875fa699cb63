package app.ui.misc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Reports whether a Wi-Fi or cellular network is present.
 */
public class ConnectivityChecker {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                "connectivity");
        try {
            // API 23 and later use NetworkCapabilities; older versions use the per-type
            // NetworkInfo.
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager
                        .getActiveNetwork());
                // 1 = Wi-Fi, 0 = cellular
                if (!capabilities.hasTransport(1)) {
                    if (capabilities.hasTransport(0)) {
                        return true;
                    }
                    return false;
                }
            }
            else {
                // Type 1 is Wi-Fi and type 0 is mobile, as in the check above.
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
                if (!wifiInfo.isConnected()) {

                } else {
                    return true;
                }
                if (!mobileInfo.isConnected()) {

                } else {
                    return true;
                }
                return false;
            }
            // Reached only when the active network has Wi-Fi transport.
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
