/*
 * Robolectric tests of the exit dialog's actions and of the offline path: MainActivity starting
 * NoInternateActivity for result 102, that screen's buttons, and the reload after it returns.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.apps.srashtasoft.browserapp.activity.NoInternateActivity;
import com.apps.srashtasoft.browserapp.dialog.ExitFragmentDialog;
import com.social.messengers.allinone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitAndNoInternetTest {

    static ExitFragmentDialog exitDialog(FragmentActivity activity) {
        // Idling runs the pending fragment transaction, so the dialog added under tag Tag can be
        // found.
        ShadowLooper.idleMainLooper();
        return (ExitFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("Tag");
    }

    @Test
    public void exitDialogSharesRatesStaysOrExits() {
        MainActivity activity = TestApp.startMain();
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, the press that opens the dialog
        // on a fresh activity.
        activity.onKeyDown(4, new android.view.KeyEvent(0, 4));
        ExitFragmentDialog dialog = exitDialog(activity);
        // The same link that storeLink builds, so the share and store intents can be checked
        // against it.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ShadowActivity started = shadowOf(activity);

        dialog.txt_share.performClick();
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        // Setting the rating from code is enough, since the listener ignores fromUser.
        dialog.ratingBar.setRating(5);
        Intent store = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(link, store.getDataString());

        // ButterKnife takes one click per frame
        ShadowLooper.idleMainLooper();
        dialog.txt_yes.performClick();
        // finishAffinity marks this activity as finishing.
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        dialog.xTvCancel.performClick();
        ShadowLooper.idleMainLooper();
        // The cancel view dismisses, so the fragment is removed once the looper idles.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void offlineStartOpensTheNoInternetScreenAndItsResultReloads() {
        TestApp.setOnline(false);
        // Offline, setup starts the no-internet screen for result with code 102 and leaves the web
        // view without a loaded URL.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(102, request.requestCode);
        assertEquals(NoInternateActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(null, shadowOf(main.xWebviewDetails).getLastLoadedUrl());

        // The screen is built with the very intent MainActivity sent.
        NoInternateActivity screen = Robolectric.buildActivity(NoInternateActivity.class, request.intent).setup().get();
        screen.imgOpenSetting.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // While still offline, recheck keeps the screen open, and back shows the same exit dialog
        // here.
        screen.imgRecheck.performClick();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(exitDialog(screen).isAdded());

        TestApp.setOnline(true);
        screen.imgRecheck.performClick();
        // Online, recheck finishes with result code 102 and an extra TAG set to true.
        assertTrue(screen.isFinishing());
        assertEquals(102, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("TAG", false));

        // Delivering that result to MainActivity loads the configured site and places banners in
        // the bottom area.
        shadowOf(main).receiveResult(request.intent, 102, shadowOf(screen).getResultIntent());
        assertEquals(main.getString(R.string.URL), shadowOf(main.xWebviewDetails).getLastLoadedUrl());
        assertTrue(main.bannerLayout == main.xLlAdViewBottom);
        assertEquals(View.GONE, main.xLlAdViewTop.getVisibility());
    }
}
