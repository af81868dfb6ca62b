/*
 * Binds the single title view of a SupportTitleAdapter row holder and releases it again. The
 * constructor finds tv_support_title in the row and stores it in the holder, and unbind clears it.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class SupportTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportTitleAdapter.ViewHolder target;

  @UiThread
  public SupportTitleAdapter$ViewHolder_ViewBinding(SupportTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupportTitle = Utils.findRequiredViewAsType(source, R.id.tv_support_title, "field 'tvSupportTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportTitleAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupportTitle = null;
  }
}
