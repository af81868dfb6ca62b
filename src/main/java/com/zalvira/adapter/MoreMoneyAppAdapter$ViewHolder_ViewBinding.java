/*
 * Finds the icon, credit, title and install-button views of a bonus-task row by id and stores them
 * in a MoreMoneyAppAdapter.ViewHolder. Unbind clears those fields again. The constructor binds
 * once, and unbind succeeds only on the first call.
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

public class MoreMoneyAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreMoneyAppAdapter.ViewHolder target;

  @UiThread
  public MoreMoneyAppAdapter$ViewHolder_ViewBinding(MoreMoneyAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or the view has another
    // class.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_money_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_credits, "field 'tvAppCredits'", TextView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_money_app_title, "field 'tvAppTitle'", TextView.class);
    target.ibMoreMoneyInstall = Utils.findRequiredViewAsType(source, R.id.ib_more_money_install, "field 'ibMoreMoneyInstall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMoneyAppAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppCredits = null;
    target.tvAppTitle = null;
    target.ibMoreMoneyInstall = null;
  }
}
