/*
 * Runs once at process start and brings up several components in order. A config object from f2 is
 * stored as f2.L, and manifest meta-data is passed to f2.v. The h30 singleton then starts its
 * client with the ADMOB_APP_ID string, a default HTTPS socket factory is installed, and
 * AudienceNetworkAds starts. The meta-data, socket-factory and Audience Network steps print and
 * swallow any exception, so startup continues past them.
 */
package com.apps.srashtasoft.browserapp.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.social.messengers.allinone.R;

import app.ads.TlsSocketFactory;
import d.c.b.a.e.b_2;
import d.c.b.a.g.a.b10;
import d.c.b.a.g.a.g10;
import d.c.b.a.g.a.h30;
import d.c.b.a.g.a.i30;
import d.c.b.a.g.a.k10;
import d.c.b.a.g.a.p20;
import d.d.f2;

import javax.net.ssl.HttpsURLConnection;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        f2.g config = f2
                .I(this);

        config.j = f2.s.Notification;
        config.i = false;

        config.g = true;

        f2.g oldConfig = f2.L;
        // The previous f2.L is read before it is replaced below; if its i is true, its j value is
        // kept over the Notification value set above.
        if (oldConfig.i) {
            config.j = oldConfig.j;
        }

        f2.L = config;

        Context context = config.a;
        config.a = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Only a value longer than four characters loses its first four; a 12-character value
            // keeps its last 8, and a short or null value passes unchanged.
            if (projectNumber != null && projectNumber.length() > 4)
                projectNumber = projectNumber.substring(4);

            f2.v(context, projectNumber, bundle.getString("onesignal_app_id"), f2.L.b, f2.L.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        /** Advertise **/
        String admob_app_id = getResources().getString(R.string.ADMOB_APP_ID);
        // Initialize the Mobile Ads SDK
        h30 settingsManager;
        // Both blocks hold the h30.d lock, so h30.c is created at most once and the client is only
        // started while a is still null.
        synchronized (h30.d) {
            if (h30.c == null) {
                h30.c = new h30();
            }
            settingsManager = h30.c;
        }
        synchronized (h30.d) {
            if (settingsManager.a == null) {
                try {
                    b10 clientFactory = k10.c();
                    (settingsManager.a = b10.a(this, false, new g10(clientFactory, this))).X0();
                    if (admob_app_id != null) {
                        p20 settingsClient = settingsManager.a;
                        i30 initCallback = new i30(settingsManager, this);
                        settingsClient.b5(admob_app_id, new b_2<>(initCallback));
                    }
                } catch (RemoteException e) {
                    d.c.b.a.d.n.b_2.a2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        try{
            // Only HttpsURLConnection objects created after this call pick up the new default
            // factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
// Initialize the Audience Network SDK
        try{
            AudienceNetworkAds.initialize(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
