/*
 * Hosts a web page in an AdvancedWebView inside a floating-menu layout and routes what the page
 * asks for: links, downloads, location, microphone, file picking and full-screen video. onCreate
 * binds the views, reads the start URL and ad settings from string resources into AdConfig, places
 * the banner strip at the top or bottom, and calls loadWebView. When the device is offline,
 * onCreate instead starts NoInternateActivity, and its result later reloads the page. Web
 * callbacks store what they need (download URL, location callback, media request, file callback)
 * before prompting, and onRequestPermissionsResult or onActivityResult picks the stored value up
 * by request code. Touches on the page drive counters that trigger banner reloads and full-screen
 * ads through AppUtils.
 */
package com.apps.srashtasoft.browserapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apps.srashtasoft.browserapp.dialog.ExitFragmentDialog;
import com.social.messengers.allinone.R;

import app.util.AppUtils;
import app.ui.listeners.OpenUrlClickListener;
import app.ui.listeners.ReloadStyleClickListener;
import app.ui.listeners.ReloadClickListener;
import app.ui.listeners.OpacityDialogClickListener;
import app.ui.listeners.GoBackClickListener;
import app.ui.listeners.SwapSideClickListener;
import app.ui.misc.AdConfig;
import app.ui.misc.ConnectivityChecker;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

/**
 * Implements OnTouchListener so loadWebView can register the activity on the web view for ad
 * counting, and AnimationListener so the end of each menu rotation can show or hide the menu
 * buttons.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener, Animation.AnimationListener {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then; the
     * listener classes and the static helpers reach them through the activity instance.
     */
    @BindView(com.social.messengers.allinone.R.id.xAdViewLayout)
    public LinearLayout xAdViewLayout;
    @BindView(com.social.messengers.allinone.R.id.xLlAdViewTop)
    public LinearLayout xLlAdViewTop;
    @BindView(com.social.messengers.allinone.R.id.xLlAdView)
    public LinearLayout xLlAdViewBottom;
    @BindView(com.social.messengers.allinone.R.id.xWebviewDetails)
    public AdvancedWebView xWebviewDetails;
    @BindView(com.social.messengers.allinone.R.id.xPbWebLoader)
    public ProgressBar xPbWebLoader;
    @BindView(com.social.messengers.allinone.R.id.xPbLoader)
    public ProgressBar xPbLoader;
    @BindView(com.social.messengers.allinone.R.id.top_view)
    public View top_view;
    @BindView(com.social.messengers.allinone.R.id.bottom_view)
    public View bottom_view;
    @BindView(com.social.messengers.allinone.R.id.xHotrizontal)
    public LinearLayout xHotrizontal;
    @BindView(com.social.messengers.allinone.R.id.xErrorView)
    public LinearLayout xErrorView;
    @BindView(com.social.messengers.allinone.R.id.xSwap)
    public ImageView xSwap;
    @BindView(com.social.messengers.allinone.R.id.xHome)
    public ImageButton xHome;
    @BindView(com.social.messengers.allinone.R.id.reload)
    public TextView reload;
    @BindView(com.social.messengers.allinone.R.id.xBtnReload)
    public LinearLayout xBtnReload;
    @BindView(com.social.messengers.allinone.R.id.xReload)
    public ImageView xReload;
    @BindView(com.social.messengers.allinone.R.id.xOpacity)
    public ImageView xOpacity;
    @BindView(com.social.messengers.allinone.R.id.xBack)
    public ImageButton xBack;
    @BindView(com.social.messengers.allinone.R.id.xll)
    public LinearLayout xll;
    @BindView(com.social.messengers.allinone.R.id.xLLNavigation)
    public LinearLayout xLLNavigation;
    @BindView(com.social.messengers.allinone.R.id.xRlMenu)
    public RelativeLayout xRlMenu;
    @BindView(com.social.messengers.allinone.R.id.xImg)
    public ImageView xImg;
    /**
     * Points at either the top or the bottom banner strip. It is chosen in onCreate only when
     * online, or in onActivityResult for code 102, and is then used for banner loads and by
     * setBannerHidden.
     */
    public LinearLayout bannerLayout;
    /**
     * Flipped by the xll click before the rotation starts, so onAnimationEnd and setBannerHidden
     * already see the new menu state.
     */
    public boolean menuOpen = false;
    public RotateAnimation rotateForward, rotateBackward;
    /**
     * Set by onShowFileChooser and answered exactly once in onActivityResult for code 101, then
     * cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Stored by the download listener before the storage prompt, so the code 101 permission result
     * knows what to download.
     */
    public String pendingDownloadUrl;
    /**
     * Together with pendingGeoOrigin, holds the page's location prompt until the code 100
     * permission result answers it.
     */
    public GeolocationPermissions.Callback geoCallback;
    /**
     * The page's latest media request, answered by the code 102 permission result when the app
     * does not yet hold the microphone permission.
     */
    public PermissionRequest permissionRequest;
    public String pendingGeoOrigin = "";
    /**
     * Makes only the first link routed through shouldOverrideUrlLoading show the page loader from
     * there; after that, onPageStarted shows it instead.
     */
    public boolean webLoaderPending = true;
    /**
     * Set before the offline screen is started from a link tap, so repeated offline taps do not
     * stack more copies of that screen.
     */
    public boolean noInternetShown = false;
    /**
     * Gates the one-time work in onPageFinished: hiding the start spinner, showing the menu and
     * loading the first banner.
     */
    public boolean firstPageLoad = true;
    /**
     * Limits the exit dialog to one showing per three-second timer window; see onKeyDown.
     */
    public boolean backPressReady = true;
    public boolean navigationAtStart = false;
    /**
     * The last URL loaded or finished in the web view, reloaded when the offline screen returns
     * with code 102.
     */
    public String currentUrl = "";
    public int opacityLevel = 10;
    /**
     * Stage flags for full-screen ads. Exactly one of the three is true at a time, moving from
     * first to second to third, and the third stays set.
     */
    public boolean fullScreenFirstPending = true;
    public boolean fullScreenSecondPending = false;
    public boolean fullScreenThirdPending = false;
    /**
     * Touch-down counts since the last banner reload and since the last full-screen ad, updated in
     * onTouch.
     */
    public int bannerClickCount = 0;
    public int fullScreenClickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.social.messengers.allinone.R.layout.activity_main);
        ButterKnife.bind(this);
        // The start spinner stays visible until the first onPageFinished hides it.
        xPbLoader.setVisibility(View.VISIBLE);
        // Each listener gets the activity itself and acts on its public fields and static helpers.
        xHome.setOnClickListener(new OpenUrlClickListener(this));
        xBtnReload.setOnClickListener(new ReloadStyleClickListener(this));
        xReload.setOnClickListener(new ReloadClickListener(this));
        xOpacity.setOnClickListener(new OpacityDialogClickListener(this));
        xBack.setOnClickListener(new GoBackClickListener(this));
        xSwap.setOnClickListener(new SwapSideClickListener(this));

        if (ConnectivityChecker.isOnline(MainActivity.this)) {
            loadWebView(getResources().getString(com.social.messengers.allinone.R.string.URL));
            // BANNER_BOTTOM equal to "0" selects the bottom strip; any other value selects the top
            // strip and hides xAdViewLayout.
            if (getResources().getString(com.social.messengers.allinone.R.string.BANNER_BOTTOM).equals("0")) {
                // BANNER_SIZE_FIX equal to "0" makes the chosen strip wrap its ad instead of
                // keeping the height from the layout.
                if (getResources().getString(com.social.messengers.allinone.R.string.BANNER_SIZE_FIX).equals("0")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) xLlAdViewBottom.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
                bannerLayout = xLlAdViewBottom;
                bottom_view.setVisibility(View.VISIBLE);
                xLlAdViewTop.setVisibility(View.GONE);
                bottom_view.setBackgroundColor(Color.BLACK);
                top_view.setVisibility(View.GONE);
            } else {
                if (getResources().getString(com.social.messengers.allinone.R.string.BANNER_SIZE_FIX).equals("0")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) xLlAdViewTop.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
                bannerLayout = xLlAdViewTop;
                bottom_view.setVisibility(View.GONE);
                top_view.setVisibility(View.VISIBLE);
                top_view.setBackgroundColor(Color.BLACK);
                xAdViewLayout.setVisibility(View.GONE);
            }
        } else {
            // Offline at start: no banner strip is chosen and no page is loaded here; both happen
            // in onActivityResult when this screen returns with code 102.
            Intent i = new Intent(MainActivity.this, NoInternateActivity.class);
            i.putExtra("FROM_MAIN_SCREEN", true);
            startActivityForResult(i, 102);
        }
        // These run whether online or not; Integer.parseInt throws if a resource value is not a
        // plain integer, which would end onCreate.
        AdConfig.bannerPlatform = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.ACTIVE_BANNER_PLATFORM));
        AdConfig.fullScreenPlatform = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.ACTIVE_FULL_SCREEN_PLATFORM));
        AdConfig.bannerClicks = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.FB_BANNER_CLICKS));
        AdConfig.firstTimeShowClick = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.FIRST_TIME_SHOW_CLICK));
        AdConfig.secondTimeShowClick = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.SECOND_TIME_SHOW_CLICK));
        AdConfig.everyTimeShowClick = Integer.parseInt(getResources().getString(com.social.messengers.allinone.R.string.EVERY_TIME_SHOW_CLICK));
        currentUrl = getResources().getString(com.social.messengers.allinone.R.string.URL);

        // Turns xImg from 0 to 45 degrees about its own center; rotateBackward turns it back, and
        // fill-after keeps whichever angle was reached last.
        rotateForward = new RotateAnimation(0.0f, 45.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateBackward = new RotateAnimation(45.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // Set animation duration and behavior
        rotateForward.setDuration(300); // Animation duration in milliseconds
        rotateForward.setFillAfter(true); // Keep the view in the rotated state after the animation ends

        rotateBackward.setDuration(300);
        rotateBackward.setFillAfter(true);

        rotateForward.setAnimationListener(this);
        rotateBackward.setAnimationListener(this);
        xll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips menuOpen first and then starts the matching rotation; the buttons
                // change only when the animation ends.
                if (menuOpen) {
                    menuOpen = false;
                    xImg.startAnimation(rotateBackward);
                } else {
                    menuOpen = true;
                    xImg.startAnimation(rotateForward);
                }
            }
        });

    }

    /**
     * Pins the navigation row and the menu container to the left edge when isStart is true, or to
     * the right edge otherwise. The opposite rule is removed each time because a view holding both
     * parent-edge rules would be stretched between the two edges.
     */
    public static void alignNavigation(MainActivity activity, boolean isStart) {
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) activity.xLLNavigation.getLayoutParams();
        RelativeLayout.LayoutParams rlayoutParams = (RelativeLayout.LayoutParams) activity.xRlMenu.getLayoutParams();

        if (isStart) {
            linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            linearLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT); // Align to the left
            rlayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT); // Align to the left
        } else {
            linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // Align to the right
            rlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // Align to the right
            linearLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rlayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        // The changed params are set back on each view so the new rules are applied at the next
        // layout.
        activity.xLLNavigation.setLayoutParams(linearLayoutParams); // Apply the updated params
        activity.xRlMenu.setLayoutParams(rlayoutParams); // Apply the updated params
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the location prompt from onGeolocationPermissionsShowPrompt. The stored
        // callback is answered with the stored origin, allowed, and with retain false, so the
        // page's permission is not remembered.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                geoCallback.invoke(pendingGeoOrigin, true, false);
                Toast.makeText(this, "make sure your device gps location is on.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, " Allow Location Permission", Toast.LENGTH_LONG).show();
            }
        }
        // Code 101 is the storage prompt from the download listener; on grant the stored URL is
        // enqueued with the system DownloadManager and the field is emptied.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pendingDownloadUrl));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The download is saved in the public Downloads folder under the name its URL gives.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(pendingDownloadUrl, null, null));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(this, "file downloading", Toast.LENGTH_LONG).show();
                pendingDownloadUrl = "";
            } else {
                Toast.makeText(this, " Allow  permission to download file.", Toast.LENGTH_LONG).show();
            }
        }
        // Request code 102 belongs to the microphone prompt of onPermissionRequest; the page's
        // request is granted or denied with the answer.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
    }

    /**
     * Loads through loadWebView, so the settings, clients and touch listener are applied again
     * before the new URL loads.
     */
    public static void openUrl(MainActivity activity, String swapUrl) {
        activity.loadWebView(swapUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 here is the image chooser from onShowFileChooser; it shares the number with the
        // storage prompt but arrives through this separate callback.
        if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Stays null when the picker is cancelled, which tells the web view no file was
            // chosen. The callback is answered and then cleared so a later chooser can run; for
            // example a picked image whose data string is a content URI becomes a one-element
            // array holding that URI.
            Uri[] result = null;

            if (resultCode == RESULT_OK) {

                if (filePathCallback == null) {
                    return;
                }
                if (data == null) {
                    if (filePathCallback != null) {
                        result = new Uri[]{Uri.parse("")};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        // Code 102 here is the return from NoInternateActivity: the page at currentUrl is loaded
        // again and the banner strip is chosen as in onCreate, without the BANNER_SIZE_FIX height
        // change.
        if (requestCode == 102) {
            loadWebView(currentUrl);
            if (getResources().getString(com.social.messengers.allinone.R.string.BANNER_BOTTOM).equals("0")) {
                bannerLayout = xLlAdViewBottom;
                bottom_view.setVisibility(View.VISIBLE);
                xLlAdViewTop.setVisibility(View.GONE);
                bottom_view.setBackgroundColor(Color.BLACK);
                top_view.setVisibility(View.GONE);
            } else {
                bannerLayout = xLlAdViewTop;
                bottom_view.setVisibility(View.GONE);
                top_view.setVisibility(View.VISIBLE);
                top_view.setBackgroundColor(Color.BLACK);
                xAdViewLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Runs after both rotations; menuOpen already holds the new state, so the three buttons end up
     * VISIBLE when opening and INVISIBLE when closing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (menuOpen) {
            xReload.setVisibility(View.VISIBLE);
            xHome.setVisibility(View.VISIBLE);
            xSwap.setVisibility(View.VISIBLE);
        } else {
            xReload.setVisibility(View.INVISIBLE);
            xSwap.setVisibility(View.INVISIBLE);
            xHome.setVisibility(View.INVISIBLE);

        }
        // The navigation row copies xReload's visibility, so it follows the same open or closed
        // state.
        xLLNavigation.setVisibility(xReload.getVisibility());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("##  onDestroy ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web history; only when there is no earlier page does
        // the exit path run, and true is returned so the activity does not finish on its own.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (xWebviewDetails.canGoBack()) {
                xWebviewDetails.goBack();
            } else {
                if (backPressReady) {
                    // The timer's first onTick comes from a posted message, so backPressReady is
                    // still true at the check below and the dialog shows on this press. Ticks then
                    // keep the flag false for about three seconds, so presses in that window show
                    // nothing and start no new timer; onFinish sets it true again.
                    new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            backPressReady = false;
                        }

                        @Override
                        public void onFinish() {
                            backPressReady = true;
                        }
                    }.start();
                }
                if (backPressReady) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    ExitFragmentDialog PD = new ExitFragmentDialog();
                    PD.show(supportFragmentManager, "Tag");
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("##  onPause");
        xWebviewDetails.onPause();
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xWebviewDetails.onResume();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touch-down events are counted; the outside case does nothing and other actions fall
        // through.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Each touch-down counts toward two separate counters. A banner reload happens only
            // when the count equals AdConfig.bannerClicks exactly. Because the count is
            // incremented before the check, a configured value of 0 never matches.
            bannerClickCount++;
            System.out.println("##bannerClick " + bannerClickCount);
            // The counter is reset only when bannerPlatform is 1 or 2. For any other platform,
            // bannerClickCount keeps growing past the limit and never matches again.
            if (bannerClickCount == AdConfig.bannerClicks) {
                if (AdConfig.bannerPlatform == 1 || AdConfig.bannerPlatform == 2) {
                    bannerClickCount = 0;
                    AppUtils.loadBannerAd(MainActivity.this, bannerLayout);
                }
            }
            fullScreenClickCount++;
            System.out.println("##fullScreenClicks " + fullScreenClickCount);
            // Full-screen ads run in three stages, with the pending flags acting as a one-way
            // state machine. The first ad shows after firstTimeShowClick touches, the second after
            // a further secondTimeShowClick touches, then one after every everyTimeShowClick
            // touches. For example, with limits 3, 5 and 7, ads show at touches 3, 8, 15, 22 and
            // so on.
            if (fullScreenClickCount == AdConfig.firstTimeShowClick && fullScreenFirstPending) {
                fullScreenFirstPending = false;
                fullScreenSecondPending = true;
                fullScreenClickCount = 0;
                AppUtils.showFullScreenAd(MainActivity.this, false);
            } else if (fullScreenClickCount == AdConfig.secondTimeShowClick && fullScreenSecondPending) {
                fullScreenSecondPending = false;
                fullScreenThirdPending = true;
                fullScreenClickCount = 0;
                AppUtils.showFullScreenAd(MainActivity.this, false);
            } else if (fullScreenClickCount == AdConfig.everyTimeShowClick && fullScreenThirdPending) {
                // The third stage repeats without end: the count resets after each ad, and this
                // call passes true where the first two stages pass false.
                AppUtils.showFullScreenAd(MainActivity.this, true);
                fullScreenClickCount = 0;
            }
        }
        // Returning false leaves the touch to the web view, so scrolling and taps on the page
        // still work.
        return false;
    }

    /**
     * Sets up the web view from scratch on each call: settings, download listener, navigation
     * client and chrome client, then loads the URL and registers the touch listener. It is called
     * from onCreate, from openUrl and after the offline screen returns.
     */
    public final void loadWebView(String urlLoad) {
        System.out.println("## setWebView() method call");
        xWebviewDetails.getSettings().setJavaScriptEnabled(true);
        xWebviewDetails.getSettings().setLoadsImagesAutomatically(true);
        // With overview mode and a wide viewport, this scale makes pages open zoomed out to their
        // full width.
        xWebviewDetails.setInitialScale(1);
        xWebviewDetails.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        xWebviewDetails.getSettings().setLoadWithOverviewMode(true);
        xWebviewDetails.getSettings().setUseWideViewPort(true);
        xWebviewDetails.getSettings().setBuiltInZoomControls(false);
        xWebviewDetails.getSettings().setDisplayZoomControls(false);
        xWebviewDetails.getSettings().setDomStorageEnabled(true);
        xWebviewDetails.getSettings().setAllowFileAccess(false);
        xWebviewDetails.getSettings().setSavePassword(true);
        xWebviewDetails.getSettings().setAppCacheEnabled(true);
        xWebviewDetails.getSettings().setDomStorageEnabled(true);
        xWebviewDetails.getSettings().setGeolocationEnabled(true);
        // Location permissions granted in the web view are kept in the app's private files
        // directory.
        xWebviewDetails.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        xWebviewDetails.setVerticalScrollBarEnabled(false);
        xWebviewDetails.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(final String url, final String snifferUserAgent, String contentDisposition, String mimetype, long contentLength) {
                // The URL is stored before the permission check so the code 101 result can start
                // the same download once storage access is granted.
                pendingDownloadUrl = url;
                boolean permissionGranted = false;
                // Without write access the prompt is shown and nothing is downloaded now; with
                // access the file goes to the public Downloads folder, named from the URL, content
                // disposition and MIME type.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    permissionGranted = true;
                }
                if (permissionGranted) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(MainActivity.this, "file downloading", Toast.LENGTH_LONG).show();
                }
            }

        });
        xWebviewDetails.setWebViewClient(new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!ConnectivityChecker.isOnline(MainActivity.this)) {
                    if (!noInternetShown) {
                        noInternetShown = true;
                        Intent i = new Intent(MainActivity.this, NoInternateActivity.class);
                        i.putExtra("FROM_MAIN_SCREEN", true);
                        startActivityForResult(i, 102);
                    }
                } else {
                    // Any scheme not starting with http, such as mailto or tel, is handed to
                    // another app as a browsable view intent; if nothing can handle it the
                    // exception is printed and the page stays put.
                    if (!url.startsWith("http")) {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            i.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector makes the intent resolve only by
                            // its action, category and data.
                            i.setComponent(null);
                            i.setSelector(null);
                            MainActivity.this.startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (url.contains("play.google.com/store")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } else if (url.contains("whatsapp")) {
                        // Scans the installed applications for the package name shown; without it
                        // only a toast appears. Links with the api host open through a view
                        // intent, and any other matching URL just launches that app's main screen.
                        boolean appInstalled = false;
                        PackageManager pm = getPackageManager();
                        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
                        for (int i = 0; i < packages.size(); i++) {
                            if (packages.get(i).packageName.equalsIgnoreCase("com.whatsapp")) {
                                appInstalled = true;
                                break;
                            }
                        }
                        if (appInstalled) {
                            Intent intent;
                            if (url.contains("api.whatsapp")) {
                                intent = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url));

                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else {
                                intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                            }
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, " Whatsapp App Not Installed.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Any other http or https URL is loaded in the web view itself and
                        // recorded in currentUrl.
                        if (webLoaderPending) {
                            System.out.println("## shouldOverrideUrlLoading URL : " + url);
                            webLoaderPending = false;
                            xPbWebLoader.setVisibility(View.VISIBLE);
                        }
                        xWebviewDetails.loadUrl(url);
                        currentUrl = url;
                    }
                }
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                System.out.println("## onPageCommitVisible URL : " + url);
                // Hides the progress bar as soon as new content is drawn, which can come before
                // onPageFinished.
                xPbWebLoader.setVisibility(View.GONE);
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("## onPageFinished URL = " + url);
                xPbWebLoader.setVisibility(View.GONE);
                // Leaves the window out of full-screen mode after each finished page.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                xWebviewDetails.setVisibility(View.VISIBLE);
                currentUrl = url;
                if (firstPageLoad) {
                    firstPageLoad = false;
                    xPbLoader.setVisibility(View.GONE);
                    xll.setVisibility(View.VISIBLE);
                    // ACTIVE_BANNER_PLATFORM equal to "3" hides every banner strip; any other
                    // value loads a banner into bannerLayout once, on the first finished page.
                    if (getResources().getString(com.social.messengers.allinone.R.string.ACTIVE_BANNER_PLATFORM).equals("3")) {
                        bottom_view.setVisibility(View.GONE);
                        xLlAdViewTop.setVisibility(View.GONE);
                        top_view.setVisibility(View.GONE);
                        xAdViewLayout.setVisibility(View.GONE);
                    } else {
                        AppUtils.loadBannerAd(MainActivity.this, bannerLayout);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("## onPageStarted URL : " + url);
                // Each new load hides the error view that an earlier failure may have shown.
                xErrorView.setVisibility(View.GONE);
                xPbWebLoader.setVisibility(View.VISIBLE);
            }

            // This older overload shows the error view. It is reached directly on older platforms
            // and also through the newer overload's super call for main-frame errors.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                System.out.println("## Error123 : " + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
                xPbWebLoader.setVisibility(View.GONE);
                xErrorView.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                System.out.println("## Error : " + rerr.toString());
                // The framework's default passes main-frame errors on to the older overload above,
                // so the error view shows for a failed page but not for a failed image or script,
                // where only the progress bar is hidden.
                super.onReceivedError(view, req, rerr);
                Log.d("WebError", rerr.toString());
                xPbWebLoader.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                System.out.println("## Error : " + error.toString());
                // The default handling cancels the load, so a page with a certificate error does
                // not open.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // A new chrome client is created on each loadWebView call, so any custom view state held
        // by the previous one is dropped.
        xWebviewDetails.setWebChromeClient(new CustomWebChromeClient());

        xWebviewDetails.loadUrl(urlLoad);
        xWebviewDetails.setOnTouchListener(this);
    }

    /**
     * Called with true when a full-screen video view appears and with false when it goes away.
     * With the menu closed it hides or shows the whole xll; with the menu open it changes the
     * navigation row and the menu container instead.
     */
    public void setBannerHidden(boolean hide) {
        if (hide) {
            bannerLayout.setVisibility(View.GONE);
            if (!menuOpen) {
                xll.setVisibility(View.GONE);
                return;
            }
            xLLNavigation.setVisibility(View.GONE);
            xRlMenu.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            if (!menuOpen) {
                xll.setVisibility(View.VISIBLE);
                return;
            }
            xLLNavigation.setVisibility(View.VISIBLE);
            xRlMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles what the page asks of the browser: location and microphone access, progress, image
     * picking, and full-screen video. Show and hide of the custom view must pair up, because hide
     * restores the state that show saved in these fields.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        public View customView;
        public Context activityContext;
        public int originalSystemUiVisibility;
        public int originalOrientation;
        public WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * Separate from the activity's currentUrl; updated on each progress change and read by
         * onShowCustomView.
         */
        public String currentUrl;

        public CustomWebChromeClient() {
            this.originalOrientation = 0;
            this.activityContext = MainActivity.this;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // If location permission is already held the page is answered at once, with retain
            // false; otherwise the origin and callback are stored for the code 100 result.
            boolean permissionGranted = false;
            if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) activityContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            } else {
                permissionGranted = true;
            }
            if (permissionGranted) {
                callback.invoke(origin, true, false);
            } else {
                pendingGeoOrigin = origin;
                geoCallback = callback;
            }

        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Stored before any check so the code 102 permission result can grant or deny the same
            // request later.
            permissionRequest = request;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only a request whose first resource contains AUDIO_CAPTURE is handled. It is
                // granted straight away when RECORD_AUDIO is already held; otherwise it is granted
                // when onRequestPermissionsResult receives code 102 granted.
                if (request.getResources().length > 0) {
                    if (request.getResources()[0].contains("AUDIO_CAPTURE")) {
                        boolean permissionGranted = false;
                        if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) activityContext, new String[]{Manifest.permission.RECORD_AUDIO}, 102);
                        } else {
                            permissionGranted = true;
                        }
                        if (permissionGranted) {
                            permissionRequest.grant(request.getResources());
                        }
                    }
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress arrives from 0 to 100 and goes straight into the horizontal loader.
            xPbWebLoader.setProgress(newProgress);
            currentUrl = view.getUrl();
        }

        /**
         * Ignores the page's chooser parameters and always offers an image picker under code 101.
         * Returning true promises the web view that filePathCallback will be answered in
         * onActivityResult.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MainActivity.this.filePathCallback = filePathCallback;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
            return true;
        }

        public Bitmap getDefaultVideoPoster() {
            Activity activity = MainActivity.this;
            if (activity == null) {
                return null;
            }
            return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), com.social.messengers.allinone.R.attr.buttonSize);
        }

        /**
         * Reverses onShowCustomView: removes the video view from the window's root frame, restores
         * the saved UI flags and orientation, tells the web view the view is hidden, then shows
         * the banner and menu again.
         */
        public void onHideCustomView() {

            // hide the custom view...
            ((FrameLayout) MainActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;

            // restore the original system ui visibility...
            MainActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);

            // apply the original orientation...
            MainActivity.this.setRequestedOrientation(this.originalOrientation);

            // notify the listener of the hidden custom view event...
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;

            setBannerHidden(false);
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
            if (currentUrl.contains("https://www.instagram.com/")) {
                originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            // check for an existing custom view...
            if (this.customView != null) {

                onHideCustomView();

            } else {

                // update the internal references...
                this.customView = view;
                // The current UI flags, orientation and callback are saved here so
                // onHideCustomView can put them back.
                this.originalSystemUiVisibility = MainActivity.this.getWindow().getDecorView().getSystemUiVisibility();
                this.originalOrientation = MainActivity.this.getRequestedOrientation();
                this.customViewCallback = customViewCallback;

                // add the custom view to the view hierarchy...
                FrameLayout fl = ((FrameLayout) MainActivity.this
                        .getWindow().getDecorView());

                // The video view is laid over the whole window by adding it to the root frame at
                // full width and height.
                fl.addView(
                        customView,
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );
                // set the new system UI visibility flags...
                MainActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
                // The banner and menu are hidden while the video fills the screen and come back in
                // onHideCustomView.
                setBannerHidden(true);

            }
        }
    }
}
