/*
 * Looks up the four child views of an app-install row by id and stores them in the fields of an
 * AppInstallationAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * runs once per holder, and unbind can succeed only once.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class AppInstallationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppInstallationAdapter.ViewHolder target;

  @UiThread
  public AppInstallationAdapter$ViewHolder_ViewBinding(AppInstallationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row or
    // the view is not of the given class.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_money_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_credits, "field 'tvAppCredits'", TextView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_title, "field 'tvAppTitle'", TextView.class);
    target.ibMoreMoneyInstall = Utils.findRequiredViewAsType(source, R.id.ib_more_money_install, "field 'ibMoreMoneyInstall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInstallationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppCredits = null;
    target.tvAppTitle = null;
    target.ibMoreMoneyInstall = null;
  }
}
