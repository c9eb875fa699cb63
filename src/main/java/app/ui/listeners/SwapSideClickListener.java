package app.ui.listeners;

import android.view.View;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

/**
 * Moves the navigation and menu to the other side of the screen.
 */
public class SwapSideClickListener implements View.OnClickListener  {

    public final MainActivity activity;

    public SwapSideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click toggles the side, so two clicks bring the views back to where they started.
        this.activity.navigationAtStart = !this.activity.navigationAtStart;
        // Runs after the flip, so alignNavigation gets the updated value.
        MainActivity.alignNavigation(activity, this.activity.navigationAtStart);
    }
}
