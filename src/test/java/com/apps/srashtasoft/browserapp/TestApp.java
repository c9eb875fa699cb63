package com.apps.srashtasoft.browserapp;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Test helper: the network state that ConnectivityChecker reads, and the main screen started. */
public final class TestApp {

    /** Puts the active network on Wi-Fi, or takes every transport off it. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no transport type added, the capabilities describe an offline network.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** MainActivity created, started and resumed on a connected network. */
    public static MainActivity startMain() {
        // Online first, so the activity sees a connection while it is created.
        setOnline(true);
        // setup() creates, starts, resumes and shows the activity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
