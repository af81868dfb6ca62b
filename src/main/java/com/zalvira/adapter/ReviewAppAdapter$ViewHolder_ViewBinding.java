/*
 * Binds the five view fields of a ReviewAppAdapter.ViewHolder by id from a row view and releases
 * them on unbind, which may be called only once for each binding.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class ReviewAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewAppAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id, casts the view to the stated class and throws when it
   * is missing or has another type, so the row layout must contain all five ids.
   */
  @UiThread
  public ReviewAppAdapter$ViewHolder_ViewBinding(ReviewAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_app_title, "field 'tvAppTitle'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_list_item_app, "field 'ivAppIcon'", ImageView.class);
    target.llInstall = Utils.findRequiredViewAsType(source, R.id.ll_review_item_install, "field 'llInstall'", LinearLayout.class);
    target.txtInstall = Utils.findRequiredViewAsType(source, R.id.txtInstall, "field 'txtInstall'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAppAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag: null means unbind already ran, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the holder drop its references to the row's views.
    target.tvAppTitle = null;
    target.ivAppIcon = null;
    target.llInstall = null;
    target.txtInstall = null;
    target.txtAmount = null;
  }
}
