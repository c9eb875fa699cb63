/*
 * Robolectric tests of MainActivity's main screen, each on a fresh activity from
 * TestApp.startMain: the floating menu and its buttons, the error view, back handling by button
 * and key, side swapping, opacity, how the WebViewClient routes links, and the loaders. The tests
 * drive the activity through the clients it set on the web view and read the results from the
 * ShadowWebView and from started intents.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.social.messengers.allinone.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    MainActivity activity;
    WebView web;
    ShadowWebView shadowWeb;
    WebViewClient client;
    String site;

    /**
     * Runs before every test; client is the WebViewClient the activity registered, and site is the
     * URL resource that home and start loads use.
     */
    @Before
    public void start() {
        activity = TestApp.startMain();
        web = activity.xWebviewDetails;
        shadowWeb = shadowOf(web);
        client = shadowWeb.getWebViewClient();
        site = activity.getString(R.string.URL);
    }

    @Test
    public void menuButtonOpensAndClosesTheMenu() {
        activity.xll.performClick();
        assertTrue(activity.menuOpen);
        assertTrue(activity.xImg.getAnimation() == activity.rotateForward);
        // Idling a second lets the menu animation and any delayed visibility changes finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (View v : new View[]{activity.xReload, activity.xHome, activity.xSwap, activity.xLLNavigation}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        activity.xll.performClick();
        assertFalse(activity.menuOpen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (View v : new View[]{activity.xReload, activity.xHome, activity.xSwap, activity.xLLNavigation}) {
            // Closing leaves the buttons INVISIBLE rather than GONE, so they keep their place in
            // layout.
            assertEquals(View.INVISIBLE, v.getVisibility());
        }
    }

    @Test
    public void homeLoadsTheSite() {
        // Moves the page elsewhere first, so home's load of site can be told apart.
        client.shouldOverrideUrlLoading(web, "https://example.com/a");
        activity.xHome.performClick();
        assertEquals(site, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void reloadLoadsTheCurrentPageAgain() {
        client.onPageFinished(web, "https://example.com/b");
        activity.xReload.performClick();
        // Reload takes the URL from the last finished page.
        assertEquals("https://example.com/b", shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void failedPageShowsTheErrorViewWhoseReloadLoadsTheCurrentPage() {
        client.onPageFinished(web, "https://example.com/c");
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://example.com/c");
        assertEquals(View.VISIBLE, activity.xErrorView.getVisibility());
        assertEquals(View.GONE, activity.xPbWebLoader.getVisibility());

        // Loading another URL first shows that the error view's reload uses the failed page's URL,
        // not the web view's latest one.
        web.loadUrl("https://example.com/other");
        activity.xBtnReload.performClick();
        assertEquals("https://example.com/c", shadowWeb.getLastLoadedUrl());
        // The reload button also takes the accent text color and the round white background.
        assertEquals(activity.getColor(R.color.colorAccent), activity.reload.getCurrentTextColor());
        assertEquals(R.drawable.round_white_bg, shadowOf(activity.xBtnReload.getBackground()).getCreatedFromResId());

        client.onPageStarted(web, "https://example.com/c", null);
        // A new page start hides the error view again.
        assertEquals(View.GONE, activity.xErrorView.getVisibility());
    }

    @Test
    public void backButtonGoesBackOnlyWithHistory() {
        activity.xBack.performClick();
        // With no history the back button does not call goBack.
        assertEquals(0, shadowWeb.getGoBackInvocations());
        shadowWeb.setCanGoBack(true);
        activity.xBack.performClick();
        assertEquals(1, shadowWeb.getGoBackInvocations());
    }

    @Test
    public void swapMovesNavigationAndMenuToTheOtherSide() {
        activity.xSwap.performClick();
        // The first swap moves both views to the left and clears the right rule; the second swap
        // brings them back.
        assertAligned(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_RIGHT);
        activity.xSwap.performClick();
        assertAligned(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_LEFT);
    }

    void assertAligned(int set, int cleared) {
        for (View v : new View[]{activity.xLLNavigation, activity.xRlMenu}) {
            // getRules is indexed by verb, and 0 means the rule is not set.
            int[] rules = ((RelativeLayout.LayoutParams) v.getLayoutParams()).getRules();
            assertTrue(rules[set] != 0);
            assertEquals(0, rules[cleared]);
        }
    }

    @Test
    public void opacityDialogFadesNavigationAndMenuAndKeepsTheLevel() {
        activity.xOpacity.performClick();
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.seekbar);
        // The seek bar starts at 10, and progress 4 gives alpha 4/10 = 0.4 on both views.
        assertEquals(10, bar.getProgress());
        bar.setProgress(4);
        assertEquals(0.4f, activity.xLLNavigation.getAlpha(), 0.001f);
        assertEquals(0.4f, activity.xRlMenu.getAlpha(), 0.001f);

        ShadowDialog.getLatestDialog().dismiss();
        activity.xOpacity.performClick();
        // Reopening shows the saved level 4, not the starting 10.
        assertEquals(4, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekbar)).getProgress());
    }

    @Test
    public void backKeyGoesBackWithHistory() {
        shadowWeb.setCanGoBack(true);
        assertTrue(pressBack());
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // With history, back goes back and no exit dialog is added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Tag"));
    }

    @Test
    public void backKeyWithoutHistoryOpensOneExitDialogInThreeSeconds() {
        pressBack();
        ShadowLooper.idleMainLooper();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());

        pressBack();
        ShadowLooper.idleMainLooper();
        // A second press right after finds the same dialog, so no new one is opened.
        assertTrue(first == ShadowDialog.getLatestDialog());

        // Idling 4 seconds passes the three-second window, so the next press opens a new dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        pressBack();
        ShadowLooper.idleMainLooper();
        assertFalse(first == ShadowDialog.getLatestDialog());
    }

    boolean pressBack() {
        // Returns onKeyDown's result, which the history test expects to be true.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void otherSchemesAndStoreLinksGoToOtherApps() {
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:someone@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:someone@example.com", mail.getDataString());
        // A mailto link is handed to another app as a browsable ACTION_VIEW, and true tells the
        // web view not to load it.
        assertTrue(mail.hasCategory(Intent.CATEGORY_BROWSABLE));

        String store = "https://play.google.com/store/apps/details?id=x";
        assertTrue(client.shouldOverrideUrlLoading(web, store));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(store, view.getDataString());
        // Play Store links open outside with FLAG_ACTIVITY_NO_HISTORY, and the web view stays on
        // site.
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        assertEquals(site, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void whatsappLinksOpenTheAppOnlyWhenInstalled() {
        assertTrue(client.shouldOverrideUrlLoading(web, "https://wa.me/whatsapp"));
        // Without the package, the exact toast text, leading space included, appears and nothing
        // starts.
        assertEquals(" Whatsapp App Not Installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.whatsapp";
        home.activityInfo.name = "com.whatsapp.Main";
        // Installing the package and a launcher activity for it makes the installed check pass.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, home);

        client.shouldOverrideUrlLoading(web, "https://api.whatsapp.com/send?phone=1");
        assertEquals("https://api.whatsapp.com/send?phone=1", shadowOf(activity).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(web, "https://web.whatsapp.com/");
        // An api.whatsapp.com link opens with its own URL, while web.whatsapp.com launches the
        // app's launcher activity.
        assertEquals("com.whatsapp.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void httpLinksLoadInTheWebView() {
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/d"));
        assertEquals("https://example.com/d", shadowWeb.getLastLoadedUrl());
        assertEquals("https://example.com/d", activity.currentUrl);
        // Plain https links load in the web view, become currentUrl and show the page loader.
        assertEquals(View.VISIBLE, activity.xPbWebLoader.getVisibility());
    }

    @Test
    public void offlineLinkOpensTheNoInternetScreenOnce() {
        TestApp.setOnline(false);
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/e"));
        assertEquals(102, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/f"));
        // A second offline link starts no further no-internet screen, and the web view keeps the
        // site.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(site, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void pageProgressDrivesTheLoaders() {
        assertEquals(View.VISIBLE, activity.xPbLoader.getVisibility());
        client.onPageStarted(web, site, null);
        assertEquals(View.VISIBLE, activity.xPbWebLoader.getVisibility());
        // Progress 50 sets the bar, and onPageCommitVisible then hides it.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(50, activity.xPbWebLoader.getProgress());
        client.onPageCommitVisible(web, site);
        assertEquals(View.GONE, activity.xPbWebLoader.getVisibility());

        client.onPageFinished(web, site);
        assertEquals(View.GONE, activity.xPbLoader.getVisibility());
        assertEquals(View.VISIBLE, activity.xll.getVisibility());
        View banner = activity.bannerLayout.getChildAt(0);
        client.onPageFinished(web, site);
        // The first finished page loads a banner; a second finish leaves the same banner in place.
        assertTrue(banner == activity.bannerLayout.getChildAt(0));
    }
}
