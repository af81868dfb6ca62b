/*
 * Connects ReviewHistoryFragment to its layout by looking up the list, the no-review panel and the
 * ad container by id and storing them in the fragment's fields. unbind clears those fields again,
 * and a second unbind throws.
 */
package com.zalvira.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class ReviewHistoryFragment_ViewBinding implements Unbinder {
  private ReviewHistoryFragment target;

  @UiThread
  public ReviewHistoryFragment_ViewBinding(ReviewHistoryFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an exception naming
    // the field.
    target.rvReviewHistory = Utils.findRequiredViewAsType(source, R.id.rv_review_history, "field 'rvReviewHistory'", RecyclerView.class);
    target.llNoReviewFound = Utils.findRequiredViewAsType(source, R.id.ll_review_history_no_review, "field 'llNoReviewFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewHistory = null;
    target.llNoReviewFound = null;
    target.llAdView = null;
  }
}
