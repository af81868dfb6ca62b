/*
 * Connects UploadScreenshotHistoryFragment to its layout. The constructor looks up ten views by
 * id, stores them in the fragment's fields, and attaches debounced click listeners to the back
 * button and the pin text. unbind clears every field, detaches both listeners and throws if called
 * a second time.
 */
package com.zalvira.ui.fragments;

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

public class UploadScreenshotHistoryFragment_ViewBinding implements Unbinder {
  private UploadScreenshotHistoryFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewToolbarBack;

  private View viewToolbarPin;

  @UiThread
  public UploadScreenshotHistoryFragment_ViewBinding(final UploadScreenshotHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required and throws an exception naming the field if the id is missing or
    // the view has another type.
    target.rvUploadScreenshotHistory = Utils.findRequiredViewAsType(source, R.id.rv_upload_screenshot_history, "field 'rvUploadScreenshotHistory'", RecyclerView.class);
    target.llHistoryNotFound = Utils.findRequiredViewAsType(source, R.id.ll_upload_screenshot_history_not_found, "field 'llHistoryNotFound'", LinearLayout.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_upload_screenshot_history_adview, "field 'llAdView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // For a view with a click method, the view is found once, cast into its field, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onBackButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    // The pin follows the same pattern, and its taps reach onToolbarPinClick.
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
    UploadScreenshotHistoryFragment target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUploadScreenshotHistory = null;
    target.llHistoryNotFound = null;
    target.llAdView = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
