package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

/**
 * Reloads activity.currentUrl as it is when clicked, without any styling change.
 */
public class ReloadClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.loadWebView(this.activity.currentUrl);
    }

    public ReloadClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
