/*
 * Dialog fragment that inflates dialog_exit, binds its views with ButterKnife and wires four
 * actions: a rating change opens the store page, share sends the store link through a chooser, the
 * txt_no view dismisses, and txt_yes calls finishAffinity. storeLink builds the one URL that both
 * store actions use, from the running package name.
 */
package com.apps.srashtasoft.browserapp.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.social.messengers.allinone.R;

/**
 * Asks before leaving the app: share it, rate it, stay or exit.
 */
public class ExitFragmentDialog extends DialogFragment {

    public RatingBar ratingBar;
    public TextView txt_share;
    public TextView xTvCancel;
    public TextView txt_yes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        ButterKnife.bind(this, view);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // fromUser is ignored, so a rating set from code opens the store too.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
            }
        });
        return view;
    }

    public void onViewClicked(View view) {
        // Ids other than the three matched fall through and do nothing.
        if (view.getId() == R.id.txt_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, storeLink());
            startActivity(Intent.createChooser(share, "Share"));
        } else if (view.getId() == R.id.txt_no) {
            dismiss();
        } else if (view.getId() == R.id.txt_yes) {
            // Closes every activity of the app, not just the one under the dialog.
            requireActivity().finishAffinity();
        }
    }

    public String storeLink() {
        // requireActivity throws IllegalStateException when the fragment is detached; for package
        // a.b the result ends in details?id=a.b.
        return "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
    }
}
