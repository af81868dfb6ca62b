/*
 * Links NewsActivity's view fields to the views found by id under a root view and wires three
 * clicks: back to onBackButtonClick, FAQ to onFaqButtonClick, and the pin text to
 * onToolbarPinClick. The one-argument constructor uses the activity window's decor view as the
 * root. Each clickable view is kept in its own field so unbind can remove its listener after
 * clearing every view field on the activity. unbind can succeed only once.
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

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * backView, faqView and pinView hold the clickable views so that unbind can detach their
   * listeners.
   */
  private View backView;

  private View faqView;

  private View pinView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; its value is copied into the matching
    // field before the next lookup replaces it.
    View view;
    // Each required lookup throws when the id is missing under source or the view has the wrong
    // type.
    target.tvNewsNotFound = Utils.findRequiredViewAsType(source, R.id.tv_news_not_found, "field 'tvNewsNotFound'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a tap that follows another tap too closely, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    pinView = view;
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
    NewsActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsNotFound = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.rvNews = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Listeners are removed only after the fields are cleared; each of the three stored views is
    // detached and then forgotten.
    backView.setOnClickListener(null);
    backView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    pinView.setOnClickListener(null);
    pinView = null;
  }
}
