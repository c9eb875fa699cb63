package com.apps.srashtasoft.browserapp.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.social.messengers.allinone.R;

/**
 * Fills the target's view fields from the source layout and sends clicks on three views to the
 * target.
 */
public class ExitFragmentDialog_ViewBinding implements Unbinder {
  public ExitFragmentDialog target;
  public View shareView;
  public View noView;
  public View yesView;
  public ExitFragmentDialog_ViewBinding(final ExitFragmentDialog target, View source) {
    this.target = target;

   // The quoted field text names the field in the error raised when the id is missing or has the
   // wrong type.
   target.ratingBar = c_2.c(source,
       R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    shareView = c_2.b(source,
        R.id.txt_share, "field 'txt_share' and method 'onViewClicked'");
    target.txt_share = c_2.a(shareView,
        R.id.txt_share, "field 'txt_share'", TextView.class);
  
    // All three views share onViewClicked, which must tell them apart by the view it is passed.
    shareView.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    noView = c_2.b(source,
        R.id.txt_no, "field 'xTvCancel' and method 'onViewClicked'");
    target.xTvCancel = c_2.a(noView,
        R.id.txt_no, "field 'xTvCancel'", TextView.class);
  
    noView.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    yesView = c_2.b(source,
        R.id.txt_yes, "field 'txt_yes' and method 'onViewClicked'");
    target.txt_yes = c_2.a(yesView,
        R.id.txt_yes, "field 'txt_yes'", TextView.class);
  
    yesView.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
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
