/*
 * Binds NoInternateActivity's two TextView fields to the views with the same ids in a source view,
 * and nulls them in unbind. Both lookups are required, so a missing id or wrong view class throws
 * during construction.
 */
package com.apps.srashtasoft.browserapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.social.messengers.allinone.R;

public class NoInternateActivity_ViewBinding implements Unbinder {
  public NoInternateActivity target;

  public NoInternateActivity_ViewBinding(NoInternateActivity target, View source) {
    this.target = target;

    target.imgOpenSetting = Utils.findRequiredViewAsType(source, R.id.imgOpenSetting, "field 'imgOpenSetting'", TextView.class);
    target.imgRecheck = Utils.findRequiredViewAsType(source, R.id.imgRecheck, "field 'imgRecheck'", TextView.class);
  }

  @Override
  public void unbind() {
    NoInternateActivity target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOpenSetting = null;
    target.imgRecheck = null;
  }
}
