/*
 * Robolectric tests that drive MainActivity's web view through the WebChromeClient and download
 * listener it installs, then check the effects through toasts, the DownloadManager request count
 * and fields on the activity. Each test gets a freshly created, started and resumed activity on a
 * connected network from start(). The permission tests read the last requested permission from the
 * ShadowActivity and send results back through onRequestPermissionsResult. They send an empty
 * results array (a cancelled prompt) first, then a denial, then a grant, so the pending work must
 * survive the first two.
 */
package com.apps.srashtasoft.browserapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PageFeaturesTest {

    /**
     * Short names for the values placed in the grant-results arrays passed to
     * onRequestPermissionsResult.
     */
    static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    static final int DENIED = PackageManager.PERMISSION_DENIED;

    MainActivity activity;
    WebView web;
    WebChromeClient chrome;
    ShadowActivity shadow;

    /**
     * The fields are only valid after this runs, because setup() inside startMain is what makes
     * MainActivity install its clients on xWebviewDetails.
     */
    @Before
    public void start() {
        activity = TestApp.startMain();
        web = activity.xWebviewDetails;
        chrome = shadowOf(web).getWebChromeClient();
        shadow = shadowOf(activity);
    }

    /**
     * Counts requests enqueued on the shadowed DownloadManager, so it reads 0 until the activity
     * queues a download.
     */
    int queuedDownloads() {
        return shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount();
    }

    @Test
    public void downloadIsQueuedWhenStorageMayBeWritten() {
        // With storage write permission already held, the listener queues the download at once
        // instead of asking first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Arguments are the URL, user agent, an empty content disposition, the MIME type and a
        // length of 10.
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/f.pdf", "agent", "", "application/pdf", 10);
        assertEquals(1, queuedDownloads());
        assertEquals("file downloading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWaitsForTheStoragePermission() {
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.com/f.pdf", "agent", "", "application/pdf", 10);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // An empty results array queues nothing, yet the later grant still downloads the same URL,
        // so the pending request is kept.
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[0]); // prompt cancelled
        assertEquals(0, queuedDownloads());

        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{DENIED});
        assertEquals(" Allow  permission to download file.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{GRANTED});
        assertEquals(1, queuedDownloads());
        // After the grant queues the file, pendingDownloadUrl is reset to the empty string.
        assertEquals("", activity.pendingDownloadUrl);
    }

    @Test
    public void fileChooserHandsThePickedImageOrNullOnce() {
        List<Uri[]> answers = new ArrayList<>();
        // Returning true tells the WebView the app will answer the callback, and answers records
        // each Uri[] (or null) it is given.
        assertTrue(chrome.onShowFileChooser(web, answers::add, null));
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // This also uses code 101, like the storage prompt, but the two results come back through
        // different callbacks.
        assertEquals(101, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/1")));
        assertEquals(Uri.parse("content://images/1"), answers.get(0)[0]);
        // The callback field is cleared after use, so each chooser is answered once.
        assertNull(activity.filePathCallback);

        chrome.onShowFileChooser(web, answers::add, null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick answers with null instead of an empty array.
        assertNull(answers.get(1));
    }

    @Test
    public void locationPromptIsAllowedOnceThePermissionIsHeld() {
        List<String> allowed = new ArrayList<>();
        // Records "origin allow" each time the activity answers the page.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.add(origin + " " + allow);
        chrome.onGeolocationPermissionsShowPrompt("https://a.example", callback);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        activity.onRequestPermissionsResult(100, asked.requestedPermissions, new int[0]); // prompt cancelled
        // A cancelled prompt must leave the page unanswered; the later grant still answers the
        // same origin.
        assertTrue(allowed.isEmpty());

        activity.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{DENIED});
        assertEquals(" Allow Location Permission", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{GRANTED});
        assertEquals("[https://a.example true]", allowed.toString());
        assertEquals("make sure your device gps location is on.", ShadowToast.getTextOfLatestToast());

        // Once ACCESS_FINE_LOCATION is held, the prompt is allowed at once without a new
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chrome.onGeolocationPermissionsShowPrompt("https://b.example", callback);
        assertEquals("https://b.example true", allowed.get(1));
    }

    /**
     * Records what the activity grants. deny() records nothing, so granted stays null both on
     * denial and when no answer is given.
     */
    static class PageRequest extends PermissionRequest {
        final String[] resources;
        String[] granted;

        PageRequest(String... resources) {
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return Uri.parse("https://a.example"); }
        @Override public String[] getResources() { return resources; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { }
    }

    @Test
    public void microphoneIsGrantedOnceRecordAudioIsHeld() {
        PageRequest request = new PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(request);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(102, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(102, asked.requestedPermissions, new int[0]); // prompt cancelled
        assertNull(request.granted);
        activity.onRequestPermissionsResult(102, asked.requestedPermissions, new int[]{GRANTED});
        assertArrayEquals(request.resources, request.granted);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PageRequest held = new PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(held);
        assertArrayEquals(held.resources, held.granted);
        PageRequest camera = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(camera);
        // Holding RECORD_AUDIO does not grant a video-capture request, so granted stays null for
        // the camera.
        assertNull(camera.granted);
    }

    @Test
    public void fullScreenVideoCoversTheWindowAndIsUndoneOnHide() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Saved so the test can check that hiding the video restores exactly these flags.
        int flags = decor.getSystemUiVisibility();
        // Both full-screen tests report a fully loaded page before showing a custom view.
        chrome.onProgressChanged(web, 100);
        List<String> hidden = new ArrayList<>();
        View video = new View(activity);
        chrome.onShowCustomView(video, () -> hidden.add("video"));
        assertTrue(video.getParent() == decor);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
        // 3846 is 2048+1024+512+256+4+2, the View.SYSTEM_UI_FLAG values IMMERSIVE,
        // LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION, LAYOUT_STABLE, FULLSCREEN and
        // HIDE_NAVIGATION.
        assertEquals(3846, decor.getSystemUiVisibility());
        assertEquals(View.GONE, activity.bannerLayout.getVisibility());
        assertEquals(View.GONE, activity.xll.getVisibility());

        // a second show while one is up hides the first
        chrome.onShowCustomView(new View(activity), () -> hidden.add("second"));
        // The first view is detached and only its own callback runs, so hidden holds just "video"
        // and not "second".
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals("[video]", hidden.toString());
        assertEquals(View.VISIBLE, activity.bannerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.xll.getVisibility());
    }

    @Test
    public void fullScreenVideoWithTheMenuOpenHidesNavigationAndMenu() {
        // With menuOpen set, going full screen also hides the navigation bar and the menu, and
        // onHideCustomView shows both again.
        activity.menuOpen = true;
        chrome.onProgressChanged(web, 100);
        chrome.onShowCustomView(new View(activity), () -> { });
        assertEquals(View.GONE, activity.xLLNavigation.getVisibility());
        assertEquals(View.GONE, activity.xRlMenu.getVisibility());
        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, activity.xLLNavigation.getVisibility());
        assertEquals(View.VISIBLE, activity.xRlMenu.getVisibility());
    }

    @Test
    public void pauseKeepsThePageRunning() throws Exception {
        // The activity pauses the WebView and resumes it some time later.
        activity.onPause();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        // Polls for up to 100 rounds of 20 ms, about two seconds, idling the main looper each
        // round so posted work can run.
        for (int i = 0; i < 100 && !shadowOf(web).wasOnResumeCalled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(web).wasOnResumeCalled());
    }
}
