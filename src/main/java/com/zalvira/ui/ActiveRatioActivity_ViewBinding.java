/*
 * Binds ActiveRatioActivity's view fields to views in a given root and routes clicks on four of
 * them to the activity's handler methods. The constructor looks up each id in the source view,
 * casts it to the field's type, and stores it on the activity. It keeps the four clickable views
 * in its own fields so that unbind can later remove their listeners. unbind clears every bound
 * field and listener, and it may run only once per binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class ActiveRatioActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ActiveRatioActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view; views bound without a click
   * handler need no record here.
   */
  private View ibBackView;
  private View ibFaqView;
  private View ibTaskView;
  private View tvPinView;

  @UiThread
  public ActiveRatioActivity_ViewBinding(ActiveRatioActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveRatioActivity_ViewBinding(final ActiveRatioActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type, so a layout lacking any of these ids makes construction fail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // For views that also get a click method, the raw View is fetched first so that one lookup
    // serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.ib_active_ratio_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_active_ratio_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    ibFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvRatioPercentage = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_percentage, "field 'tvRatioPercentage'", TextView.class);
    target.pbRatioPercentage = Utils.findRequiredViewAsType(source, R.id.pb_active_ratio_percentage, "field 'pbRatioPercentage'", ProgressBar.class);
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'ivActive'", ImageView.class);
    target.ivDeActive = Utils.findRequiredViewAsType(source, R.id.iv_deactive, "field 'ivDeActive'", ImageView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_active_ratio_task, "field 'ibTask' and method 'onTaskButtonClick'");
    target.ibTask = Utils.castView(view, R.id.ib_active_ratio_task, "field 'ibTask'", ImageButton.class);
    ibTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskButtonClick();
      }
    });
    target.tvTotalUser = Utils.findRequiredViewAsType(source, R.id.tv_active_ratio_total_user, "field 'tvTotalUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    tvPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRatioActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvRatioPercentage = null;
    target.pbRatioPercentage = null;
    target.ivActive = null;
    target.ivDeActive = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvEmail = null;
    target.ibTask = null;
    target.tvTotalUser = null;
    target.tvPin = null;
    target.ivUserStatus = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFaqView.setOnClickListener(null);
    ibFaqView = null;
    ibTaskView.setOnClickListener(null);
    ibTaskView = null;
    tvPinView.setOnClickListener(null);
    tvPinView = null;
  }
}
