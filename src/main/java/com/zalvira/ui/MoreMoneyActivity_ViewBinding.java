/*
 * Connects MoreMoneyActivity's fields to views in its layout and routes clicks on four of them to
 * the activity's handler methods. The constructor finds each required view under the source view,
 * assigns it to the activity, and keeps the four clickable views in private fields. unbind may run
 * only once: it nulls the eleven activity fields, then detaches the four listeners.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class MoreMoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so null here means the bindings were already released and a further
   * unbind throws.
   */
  private MoreMoneyActivity target;

  /**
   * Kept only so unbind can remove this listener; the same holds for the other three View fields.
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  private View viewMoreMoneyScreenshotHistory;

  @UiThread
  public MoreMoneyActivity_ViewBinding(MoreMoneyActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMoneyActivity_ViewBinding(final MoreMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field description when its id is missing under
    // source, so the layout must contain all eleven ids.
    target.rvMoreMoneyApp = Utils.findRequiredViewAsType(source, R.id.rv_more_money_app, "field 'rvMoreMoneyApp'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener drops a click that arrives before its queued re-enable runs;
    // otherwise it calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    viewToolbarFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAppNotFound = Utils.findRequiredViewAsType(source, R.id.ll_more_money_app_not_found, "field 'llAppNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    // Bound last, with the same pattern as the toolbar buttons; its listener is the fourth one
    // that unbind removes.
    view = Utils.findRequiredView(source, R.id.ib_more_money_screenshot_history, "field 'ibScreenshotHistory' and method 'onHistoryButtonClick'");
    target.ibScreenshotHistory = Utils.castView(view, R.id.ib_more_money_screenshot_history, "field 'ibScreenshotHistory'", ImageButton.class);
    viewMoreMoneyScreenshotHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then nulling the field makes a second unbind fail at once, while
    // this call still finishes its work.
    MoreMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreMoneyApp = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llAppNotFound = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;
    target.ibScreenshotHistory = null;

    // The listeners hold the captured activity, so removing them stops clicks from reaching it
    // after unbind. These fields are non-null because the constructor set all four.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
    viewMoreMoneyScreenshotHistory.setOnClickListener(null);
    viewMoreMoneyScreenshotHistory = null;
  }
}
