/*
 * Fills MainActivity's view fields by looking each one up by id in a source view, and nulls them
 * all in unbind. Every field is a required lookup, so a missing id or a view of the wrong class
 * makes the constructor throw, and the quoted field text is the label used in that error. unbind
 * must be called at most once; a second call throws because the target has already been cleared.
 * The id list here has to match MainActivity's fields and its layout, since each line assigns one
 * field directly.
 */
package com.apps.srashtasoft.browserapp.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.social.messengers.allinone.R;

import im.delight.android.webview.AdvancedWebView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  public MainActivity target;

  /**
   * Must receive the view that actually contains all these ids, normally the activity's decor or
   * content view.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.xWebviewDetails = Utils.findRequiredViewAsType(source, R.id.xWebviewDetails, "field 'xWebviewDetails'", AdvancedWebView.class);
    target.xPbWebLoader = Utils.findRequiredViewAsType(source, R.id.xPbWebLoader, "field 'xPbWebLoader'", ProgressBar.class);
    target.xPbLoader = Utils.findRequiredViewAsType(source, R.id.xPbLoader, "field 'xPbLoader'", ProgressBar.class);
    // The field name and the id differ here: xLlAdViewBottom is bound to the view with id
    // xLlAdView.
    target.xLlAdViewBottom = Utils.findRequiredViewAsType(source, R.id.xLlAdView, "field 'xLlAdViewBottom'", LinearLayout.class);
    target.xLlAdViewTop = Utils.findRequiredViewAsType(source, R.id.xLlAdViewTop, "field 'xLlAdViewTop'", LinearLayout.class);
    target.xll = Utils.findRequiredViewAsType(source, R.id.xll, "field 'xll'", LinearLayout.class);
    target.xRlMenu = Utils.findRequiredViewAsType(source, R.id.xRlMenu, "field 'xRlMenu'", RelativeLayout.class);
    target.xLLNavigation = Utils.findRequiredViewAsType(source, R.id.xLLNavigation, "field 'xLLNavigation'", LinearLayout.class);
    target.xErrorView = Utils.findRequiredViewAsType(source, R.id.xErrorView, "field 'xErrorView'", LinearLayout.class);
    target.xBtnReload = Utils.findRequiredViewAsType(source, R.id.xBtnReload, "field 'xBtnReload'", LinearLayout.class);
    target.xHome = Utils.findRequiredViewAsType(source, R.id.xHome, "field 'xHome'", ImageButton.class);
    target.xBack = Utils.findRequiredViewAsType(source, R.id.xBack, "field 'xBack'", ImageButton.class);
    // top_view and bottom_view are plain View fields, so no class check or cast is applied to
    // them.
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.bottom_view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'");
    target.xImg = Utils.findRequiredViewAsType(source, R.id.xImg, "field 'xImg'", ImageView.class);
    target.xReload = Utils.findRequiredViewAsType(source, R.id.xReload, "field 'xReload'", ImageView.class);
    target.xOpacity = Utils.findRequiredViewAsType(source, R.id.xOpacity, "field 'xOpacity'", ImageView.class);
    target.xSwap = Utils.findRequiredViewAsType(source, R.id.xSwap, "field 'xSwap'", ImageView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", TextView.class);
    target.xAdViewLayout = Utils.findRequiredViewAsType(source, R.id.xAdViewLayout, "field 'xAdViewLayout'", LinearLayout.class);
    target.xHotrizontal = Utils.findRequiredViewAsType(source, R.id.xHotrizontal, "field 'xHotrizontal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Cleared before the fields are nulled, so a repeat call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xWebviewDetails = null;
    target.xPbWebLoader = null;
    target.xPbLoader = null;
    target.xLlAdViewBottom = null;
    target.xLlAdViewTop = null;
    target.xll = null;
    target.xRlMenu = null;
    target.xLLNavigation = null;
    target.xErrorView = null;
    target.xBtnReload = null;
    target.xHome = null;
    target.xBack = null;
    target.top_view = null;
    target.bottom_view = null;
    target.xImg = null;
    target.xReload = null;
    target.xOpacity = null;
    target.xSwap = null;
    target.reload = null;
    target.xAdViewLayout = null;
    target.xHotrizontal = null;
  }
}
