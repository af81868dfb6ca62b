/*
 * Binds the history screen's toolbar, list, points, empty-state and ad views onto a
 * HistoryActivity, and wires three toolbar taps (back, FAQ, pin) to the activity's handlers. The
 * two-argument constructor does all the lookups under a given root, and each required lookup
 * throws if the id is absent or the view's type does not match. unbind reverses this exactly once:
 * it nulls the eleven view fields on the activity and removes the three listeners, so this binding
 * no longer acts on a released activity.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * These three fields hold the clickable views themselves, so unbind can still reach them after
   * the activity's fields are cleared.
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches from the decor view, so setContentView must have run first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the ibBack field and the click binding, and the description string
    // names both so that a missing id reports which member needed it.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // The anonymous listener captures the final target, which is why unbind must remove it.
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
    target.llNotFound = Utils.findRequiredViewAsType(source, R.id.ll_history_not_found, "field 'llNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FrameLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call finds target already null and throws, rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llNotFound = null;
    target.llAdView = null;
    target.flHistory = null;
    target.tvEmail = null;
    target.ivUserStatus = null;
    target.tvPin = null;

    // Detaching each listener drops the view's reference to the activity through the captured
    // target.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
