package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import app.ui.misc.NavigationAlphaListener;
import app.ui.misc.SeekBarState;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.social.messengers.allinone.R;

/**
 * Shows a dialog with a seek bar that sets the opacity of the navigation and menu.
 */
public class ZoomDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        SeekBarState state = new SeekBarState();
        // Starts the bar at the last saved level, so reopening the dialog keeps the previous
        // setting.
        int progress = this.activity.opacityLevel;
        Dialog dialog = new Dialog(this.activity);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        boolean cancelable = true;
        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.seek_bar_view);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitted to the content.
        int width = -1;
        int height = -2;
        dialog.getWindow().setLayout(width, height);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekbar);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new NavigationAlphaListener(state, this.activity));
        dialog.show();
    }

    public ZoomDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
