package com.apps.srashtasoft.browserapp.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import com.social.messengers.allinone.R;

import im.delight.android.webview.AdvancedWebView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class; the quoted
    // field name labels that lookup.
    target.xWebviewDetails = c_2.c(source, R.id.xWebviewDetails, "field 'xWebviewDetails'", AdvancedWebView.class);
    target.xPbWebLoader = c_2.c(source, R.id.xPbWebLoader, "field 'xPbWebLoader'", ProgressBar.class);
    target.xPbLoader = c_2.c(source, R.id.xPbLoader, "field 'xPbLoader'", ProgressBar.class);
    // The field named bottom is bound from the id xLlAdView, not an id matching its own name.
    target.xLlAdViewBottom = c_2.c(source, R.id.xLlAdView, "field 'xLlAdViewBottom'", LinearLayout.class);
    target.xLlAdViewTop = c_2.c(source, R.id.xLlAdViewTop, "field 'xLlAdViewTop'", LinearLayout.class);
    target.xll = c_2.c(source, R.id.xll, "field 'xll'", LinearLayout.class);
    target.xRlMenu = c_2.c(source, R.id.xRlMenu, "field 'xRlMenu'", RelativeLayout.class);
    target.xLLNavigation = c_2.c(source, R.id.xLLNavigation, "field 'xLLNavigation'", LinearLayout.class);
    target.xErrorView = c_2.c(source, R.id.xErrorView, "field 'xErrorView'", LinearLayout.class);
    target.xBtnReload = c_2.c(source, R.id.xBtnReload, "field 'xBtnReload'", LinearLayout.class);
    target.xHome = c_2.c(source, R.id.xHome, "field 'xHome'", ImageButton.class);
    target.xBack = c_2.c(source, R.id.xBack, "field 'xBack'", ImageButton.class);
    // top_view and bottom_view use the lookup without a class, so they are held as plain views.
    target.top_view = c_2.b(source, R.id.top_view, "field 'top_view'");
    target.bottom_view = c_2.b(source, R.id.bottom_view, "field 'bottom_view'");
    target.xImg = c_2.c(source, R.id.xImg, "field 'xImg'", ImageView.class);
    target.xReload = c_2.c(source, R.id.xReload, "field 'xReload'", ImageView.class);
    target.xOpacity = c_2.c(source, R.id.xOpacity, "field 'xOpacity'", ImageView.class);
    target.xSwap = c_2.c(source, R.id.xSwap, "field 'xSwap'", ImageView.class);
    target.reload = c_2.c(source, R.id.reload, "field 'reload'", TextView.class);
    target.xAdViewLayout = c_2.c(source, R.id.xAdViewLayout, "field 'xAdViewLayout'", LinearLayout.class);
    target.xHotrizontal = c_2.c(source, R.id.xHotrizontal, "field 'xHotrizontal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails instead of silently passing, because target is cleared after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the views once unbound.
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
