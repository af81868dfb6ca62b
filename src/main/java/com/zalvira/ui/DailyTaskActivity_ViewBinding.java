package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class DailyTaskActivity_ViewBinding implements Unbinder {
  private DailyTaskActivity target;

  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  @UiThread
  public DailyTaskActivity_ViewBinding(DailyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTaskActivity_ViewBinding(final DailyTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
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
    target.llAdView1 = Utils.findRequiredViewAsType(source, R.id.ll_install_task_ad_view1, "field 'llAdView1'", LinearLayout.class);
    target.llAdView2 = Utils.findRequiredViewAsType(source, R.id.ll_install_task_ad_view2, "field 'llAdView2'", LinearLayout.class);
    target.llAdView3 = Utils.findRequiredViewAsType(source, R.id.ll_install_task_ad_view3, "field 'llAdView3'", LinearLayout.class);
    target.llAdView4 = Utils.findRequiredViewAsType(source, R.id.ll_install_task_ad_view4, "field 'llAdView4'", LinearLayout.class);
    target.tvClickCountMessage = Utils.findRequiredViewAsType(source, R.id.tv_total_click_count, "field 'tvClickCountMessage'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llAdView1 = null;
    target.llAdView2 = null;
    target.llAdView3 = null;
    target.llAdView4 = null;
    target.tvClickCountMessage = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
