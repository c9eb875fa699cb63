/*
 * Reports whether the device has a Wi-Fi or cellular connection. On API 23 and later it inspects
 * the capabilities of the active network; on earlier versions it asks for the Wi-Fi and mobile
 * network info separately. Any exception is caught and printed and the method returns false,
 * including the NullPointerException raised when the capabilities or an info object is null, for
 * example when no network is active.
 */
package app.ui.misc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class ConnectivityChecker {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager
                        .getActiveNetwork());
                // Wi-Fi falls through to the final return true; otherwise only cellular counts, so
                // a network with neither transport, such as ethernet, gives false.
                if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    return false;
                }
            }
            else {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Wi-Fi is checked first, and mobile only when Wi-Fi is not connected.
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
            // Reached only from the API 23 branch, when the active network has Wi-Fi transport.
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
