/*
 * Robolectric test that finds the launcher activity by asking the package manager for the launch
 * intent, loads that class by name and drives its full setup, then checks that the web view loaded
 * the URL resource before drawing. The qualifiers fix a 360 by 640 dp screen at xhdpi, where 1 dp
 * is 2 px, so the display is 720 by 1280 pixels, and NATIVE graphics mode draws real pixels into
 * the bitmap.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.apps.srashtasoft.browserapp.app.MyApplication;
import com.social.messengers.allinone.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as Android does it: the application from the manifest, then its launcher
 * activity on a connected network; the first page is reported loaded and the screen is saved to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @Test
    public void startsTheLauncherActivityOnTheConfiguredSite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        TestApp.setOnline(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        WebView web = activity.findViewById(R.id.xWebviewDetails);
        String url = app.getString(R.string.URL);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Idling runs work posted by onPageFinished, so the drawn screen includes it.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream needs an existing target directory and otherwise throws
        // FileNotFoundException; PNG ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
