/*
 * Click handler that steps the activity's xWebviewDetails back one history entry, and does nothing
 * when canGoBack reports no earlier entry.
 */
package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

public class GoBackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public GoBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.xWebviewDetails.canGoBack()) {
            this.activity.xWebviewDetails.goBack();
        }
    }
}
