/*
 * Click handler that gives xBtnReload a white rounded background and gives reload the accent text
 * colour, then reloads activity.currentUrl through loadWebView.
 */
package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.social.messengers.allinone.R;

public class ReloadStyleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        // The styling runs before loadWebView, so the control changes even if loading takes time.
        this.activity.xBtnReload.setBackgroundDrawable(
                this.activity.getResources().getDrawable(R.drawable.round_white_bg));
        this.activity.reload.setTextColor(this.activity.getResources().getColor(R.color.colorAccent));
        // Uses currentUrl as it stands at click time; nothing in this handler restores the earlier
        // styling.
        this.activity.loadWebView(this.activity.currentUrl);
    }

    public ReloadStyleClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
