/*
 * Connects SupportActivity's annotated fields and click handlers to its layout: each view is
 * looked up under the source view and cast to the field's type, and the clickable ones get a
 * debounced listener that calls the matching activity method. The views carrying listeners are
 * kept in fields so unbind can detach their listeners and release them. Unbind also nulls every
 * bound field in the activity and can run only once; a second call throws.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class SupportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks that the bindings are already gone.
   */
  private SupportActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners set on them.
   */
  private View backButtonView;
  private View faqButtonView;
  private View historyButtonView;
  private View supportTitleView;
  private View pinView;
  private View requestButtonView;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted field name in the error,
    // rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_support_back_btn, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_support_back_btn, "field 'ibBack'", ImageButton.class);
    backButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_support_history, "field 'ibSupportHistory' and method 'onSupportHistoryButtonClick'");
    target.ibSupportHistory = Utils.castView(view, R.id.ib_support_history, "field 'ibSupportHistory'", ImageButton.class);
    historyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportHistoryButtonClick();
      }
    });
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.ed_support_title_description, "field 'edDescription'", EditText.class);
    // Tapping the title field calls onSupportTitleClick, which shows the title dialog.
    view = Utils.findRequiredView(source, R.id.ed_support_title, "field 'edSupportTitle' and method 'onSupportTitleClick'");
    target.edSupportTitle = Utils.castView(view, R.id.ed_support_title, "field 'edSupportTitle'", TextView.class);
    supportTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportTitleClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    pinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    // The submit button has no field in the activity; only its click is wired, and the view is
    // kept so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.ib_support_request_submit, "method 'onSupportRequestButtonClick'");
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportRequestButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity fails with a NullPointerException.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.ibSupportHistory = null;
    target.edDescription = null;
    target.edSupportTitle = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvEmail = null;
    target.ivUserStatus = null;
    target.tvPin = null;

    // Each listener holds the activity, so removing them cuts the link from the view tree back to
    // it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
    historyButtonView.setOnClickListener(null);
    historyButtonView = null;
    supportTitleView.setOnClickListener(null);
    supportTitleView = null;
    pinView.setOnClickListener(null);
    pinView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
  }
}
