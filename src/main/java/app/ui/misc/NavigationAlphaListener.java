/*
 * Seek bar listener that stores each progress value in MainActivity.opacityLevel and applies it as
 * the alpha of xLLNavigation and xRlMenu. The constructor's context must be a MainActivity, or the
 * cast in onProgressChanged throws ClassCastException.
 */
package app.ui.misc;

import android.content.Context;
import android.widget.SeekBar;

import com.apps.srashtasoft.browserapp.activity.MainActivity;

public class NavigationAlphaListener implements SeekBar.OnSeekBarChangeListener {

    public final Context context;

    public NavigationAlphaListener(SeekBarState state, Context context) {
        this.context = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity activity = (MainActivity) context;
        activity.opacityLevel = progress;
        // progress runs in tenths of full opacity
        float alpha = ((float) progress) / 10;
        activity.xLLNavigation.setAlpha(alpha);
        activity.xRlMenu.setAlpha(alpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
