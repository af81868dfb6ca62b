/*
 * Connects ReviewFragment to its inflated layout. The constructor looks up the list, the history
 * button and the ad container by id and stores them in the fragment's fields, and unbind undoes
 * this. Clicks on the history button reach onReviewHistoryButtonClick through a debouncing
 * listener.
 */
package com.zalvira.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  /**
   * Kept separately so unbind can still reach the button and remove its listener after the
   * fragment's field has been cleared.
   */
  private View viewReviewHistory;

  @UiThread
  public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.rvReviewApp = Utils.findRequiredViewAsType(source, R.id.rv_review_app, "field 'rvReviewApp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_review_history, "field 'ibReviewHistory' and method 'onReviewHistoryButtonClick'");
    target.ibReviewHistory = Utils.castView(view, R.id.ib_review_history, "field 'ibReviewHistory'", ImageButton.class);
    viewReviewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewHistoryButtonClick();
      }
    });
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewApp = null;
    target.ibReviewHistory = null;
    target.llAdView = null;

    // Removing the listener drops the reference that the anonymous listener holds to the fragment.
    viewReviewHistory.setOnClickListener(null);
    viewReviewHistory = null;
  }
}
