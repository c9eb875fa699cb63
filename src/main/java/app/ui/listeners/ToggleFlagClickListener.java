package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

/**
 * Flips activity.flagEnabled and applies the new value.
 */
public class ToggleFlagClickListener implements View.OnClickListener  {

    public final MainActivity activity;

    public ToggleFlagClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.flagEnabled = !this.activity.flagEnabled;
        // Runs after the flip, so alignNavigation gets the updated value.
        MainActivity.alignNavigation(activity, this.activity.flagEnabled);
    }
}
