/*
 * Binds an ExitFragmentDialog's views. The constructor finds the rating bar and the share, no and
 * yes text views in source and stores them in the target's fields. It also sends clicks on all
 * three text views to the target's one onViewClicked, which gets the clicked view. unbind undoes
 * this, clears the target's fields and drops this object's view references; it may run only once.
 */
package com.apps.srashtasoft.browserapp.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.social.messengers.allinone.R;

public class ExitFragmentDialog_ViewBinding implements Unbinder {
  public ExitFragmentDialog target;
  public View shareView;
  public View noView;
  public View yesView;
  public ExitFragmentDialog_ViewBinding(final ExitFragmentDialog target, View source) {
    this.target = target;

   // Each required lookup throws if the id is missing from source, or, for a typed lookup or
   // castView, if the view has another type; the string names the field in that message.
   target.ratingBar = Utils.findRequiredViewAsType(source,
       R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    shareView = Utils.findRequiredView(source,
        R.id.txt_share, "field 'txt_share' and method 'onViewClicked'");
    target.txt_share = Utils.castView(shareView,
        R.id.txt_share, "field 'txt_share'", TextView.class);
  
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // double tap does not call onViewClicked twice.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The message names xTvCancel although the id is txt_no; only the error text is affected.
    noView = Utils.findRequiredView(source,
        R.id.txt_no, "field 'xTvCancel' and method 'onViewClicked'");
    target.xTvCancel = Utils.castView(noView,
        R.id.txt_no, "field 'xTvCancel'", TextView.class);
  
    noView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    yesView = Utils.findRequiredView(source,
        R.id.txt_yes, "field 'txt_yes' and method 'onViewClicked'");
    target.txt_yes = Utils.castView(yesView,
        R.id.txt_yes, "field 'txt_yes'", TextView.class);
  
    yesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ExitFragmentDialog target = this.target;
    // A second unbind fails, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's fields read null rather than pointing at views that may no longer
    // be on screen.
    target.ratingBar = null;
    target.txt_share = null;
    target.xTvCancel = null;
    target.txt_yes = null;

    // The three views keep no listener that would hold the dialog.
    shareView.setOnClickListener(null);
    shareView = null;
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
