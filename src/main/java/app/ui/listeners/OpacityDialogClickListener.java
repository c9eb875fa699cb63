/*
 * Opens a dialog holding a seek bar that sets the opacity of the main activity's navigation views.
 * The bar starts at activity.opacityLevel, and NavigationAlphaListener writes each change back to
 * that field and to the views' alpha, so reopening the dialog shows the last chosen level.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import app.ui.misc.NavigationAlphaListener;
import app.ui.misc.SeekBarState;

import com.apps.srashtasoft.browserapp.activity.MainActivity;
import com.social.messengers.allinone.R;

public class OpacityDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        // Read before the dialog is built, so the bar reflects the value saved at click time.
        int progress = this.activity.opacityLevel;
        Dialog dialog = new Dialog(this.activity);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.seek_bar_view);
        // Full width, height fitted to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SeekBar seekBar = dialog.findViewById(R.id.seekbar);
        // The listener is attached only after this call, so restoring the saved level does not
        // fire NavigationAlphaListener or reapply alpha.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new NavigationAlphaListener(new SeekBarState(), this.activity));
        dialog.show();
    }

    public OpacityDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
