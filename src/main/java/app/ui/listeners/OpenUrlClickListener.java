/*
 * Click handler that passes the URL string resource, together with the activity, to
 * MainActivity.openUrl, so the address opened comes from resources rather than from the view that
 * was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.social.messengers.allinone.R;

public class OpenUrlClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenUrlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openUrl(this.activity,
                this.activity.getResources().getString(R.string.URL));
    }
}
