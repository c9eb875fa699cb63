/*
 * Robolectric tests of what MyApplication's start sets up: values in f2 and its L fields, the
 * h30.c.a settings, the default HTTPS socket factory and AudienceNetworkAds. The second test
 * reruns onCreate without manifest meta-data.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.ads.TlsSocketFactory;

import com.apps.srashtasoft.browserapp.app.MyApplication;
import com.facebook.ads.AudienceNetworkAds;
import com.social.messengers.allinone.R;

import d.c.b.a.g.a.h30;
import d.c.b.a.g.a.p20;
import d.d.f2;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startHandsEachServiceItsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(f2.s.Notification, f2.L.j);
        assertTrue(f2.L.g);
        assertFalse(f2.L.i);
        assertNull(f2.L.a);
        assertTrue(f2.context == app);
        assertEquals("00000000-0000-0000-0000-000000000000", f2.appId);
        assertEquals("000000000000", f2.projectNumber);

        assertTrue(h30.c.a.started);
        assertEquals(app.getString(R.string.ADMOB_APP_ID), h30.c.a.appId);
        // Every HttpsURLConnection opened afterwards gets its sockets from TlsSocketFactory by
        // default.
        assertTrue(HttpsURLConnection.getDefaultSSLSocketFactory() instanceof TlsSocketFactory);
        assertTrue(AudienceNetworkAds.initialized);
    }

    @Test
    public void startWithoutMetaDataGoesOnAndSetsUpAdsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing the application meta-data through the shadow package manager makes onCreate run
        // without those keys.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        p20 settings = h30.c.a;
        // These values are planted so the asserts can tell whether onCreate writes them: j and
        // appId must stay null, and AudienceNetworkAds must be initialized again.
        f2.L.i = true;
        f2.L.j = null;
        f2.appId = null;
        AudienceNetworkAds.initialized = false;

        app.onCreate();
        assertNull(f2.L.j);
        assertNull(f2.appId);
        // The same h30.c.a object means the ad settings are not created a second time.
        assertTrue(settings == h30.c.a);
        assertTrue(AudienceNetworkAds.initialized);
    }
}
