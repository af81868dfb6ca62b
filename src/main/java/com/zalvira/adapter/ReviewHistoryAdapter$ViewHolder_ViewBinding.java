/*
 * Binds the six view fields of a ReviewHistoryAdapter.ViewHolder (date, status, title, image, and
 * the amount layout and text) by id from a row view, and clears them on unbind.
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

public class ReviewHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewHistoryAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view is not of the given
   * class, so a mismatched layout fails as soon as the holder is bound.
   */
  @UiThread
  public ReviewHistoryAdapter$ViewHolder_ViewBinding(ReviewHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_history_item_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_review_history_item_app, "field 'ivImage'", ImageView.class);
    target.llReviewHistoryAmount = Utils.findRequiredViewAsType(source, R.id.ll_review_history_item_amount, "field 'llReviewHistoryAmount'", LinearLayout.class);
    target.tvReviewHistoryAmount = Utils.findRequiredViewAsType(source, R.id.tv_review_history_app_amount, "field 'tvReviewHistoryAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    // Setting the fields to null lets the holder drop its references to the row's views.
    target.tvDate = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.llReviewHistoryAmount = null;
    target.tvReviewHistoryAmount = null;
  }
}
