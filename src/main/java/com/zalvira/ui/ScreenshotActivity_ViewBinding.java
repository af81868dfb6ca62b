/*
 * Connects ScreenshotActivity's view fields to views in its layout and routes clicks on ten of
 * those views to the activity's handler methods. The constructor looks up each id under a root
 * view, casts it to the field's widget type and stores it on the activity. For each clickable view
 * it also keeps the view in its own field and attaches a DebouncingOnClickListener that calls one
 * handler. unbind reverses this: it nulls the activity fields, detaches the listeners and drops
 * its own references, and a second call throws.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class ScreenshotActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ScreenshotActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind can still remove its
   * listener after the activity's fields have been nulled.
   */
  private View ibBackClickTarget;

  private View ibFaqClickTarget;

  private View ivImage1ClickTarget;

  private View ivImage2ClickTarget;

  private View ivImage3ClickTarget;

  private View ivImage4ClickTarget;

  private View ibUploadClickTarget;

  private View ibScreenshotFaqClickTarget;

  private View tvPinClickTarget;

  private View btnInstallClickTarget;

  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenshotActivity_ViewBinding(final ScreenshotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent under source or has
    // another widget type; the description string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // For a view that also takes clicks, the lookup and the cast are done separately so the same
    // View object can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackClickTarget = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is not used; the handler takes no arguments.
        target.onBackButtonClick();
      }
    });
    // This is the toolbar's FAQ button; the screenshot section's own FAQ button further down calls
    // a different handler, onFaqClick.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    ibFaqClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_credits, "field 'tvAppCredits'", TextView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_title, "field 'tvAppTitle'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_app_icon, "field 'ivAppIcon'", ImageView.class);
    // Each of the four image slots gets its own handler, so the activity knows which slot was
    // tapped from the method called, not from the view.
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_1, "field 'ivImage1' and method 'onImage1Click'");
    target.ivImage1 = Utils.castView(view, R.id.iv_upload_screenshot_1, "field 'ivImage1'", ImageView.class);
    ivImage1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_2, "field 'ivImage2' and method 'onImage2Click'");
    target.ivImage2 = Utils.castView(view, R.id.iv_upload_screenshot_2, "field 'ivImage2'", ImageView.class);
    ivImage2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_3, "field 'ivImage3' and method 'onImage3Click'");
    target.ivImage3 = Utils.castView(view, R.id.iv_upload_screenshot_3, "field 'ivImage3'", ImageView.class);
    ivImage3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_screenshot_4, "field 'ivImage4' and method 'onImage4Click'");
    target.ivImage4 = Utils.castView(view, R.id.iv_upload_screenshot_4, "field 'ivImage4'", ImageView.class);
    ivImage4ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_screenshot_upload, "field 'ibUploadSubmit' and method 'onUploadScreenshotButtonClick'");
    target.ibUploadSubmit = Utils.castView(view, R.id.ib_screenshot_upload, "field 'ibUploadSubmit'", ImageButton.class);
    ibUploadClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadScreenshotButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_screenshot_faq, "field 'ibScreenshotFaq' and method 'onFaqClick'");
    target.ibScreenshotFaq = Utils.castView(view, R.id.ib_screenshot_faq, "field 'ibScreenshotFaq'", ImageButton.class);
    ibScreenshotFaqClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClick();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // A TextView bound for clicks as well as for its text.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    tvPinClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    // The install button is bound as a Button and, like the rest, is required in the layout.
    view = Utils.findRequiredView(source, R.id.btn_screenshot_install, "field 'btnInstall' and method 'onInstallAppButtonClick'");
    target.btnInstall = Utils.castView(view, R.id.btn_screenshot_install, "field 'btnInstall'", Button.class);
    btnInstallClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstallAppButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the method null it before clearing the views, so any
    // later call sees null and throws.
    ScreenshotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so activity code that runs after
    // unbind must not touch them.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAppCredits = null;
    target.tvAppTitle = null;
    target.ivAppIcon = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ibUploadSubmit = null;
    target.ibScreenshotFaq = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;
    target.btnInstall = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity.
    ibBackClickTarget.setOnClickListener(null);
    ibBackClickTarget = null;
    ibFaqClickTarget.setOnClickListener(null);
    ibFaqClickTarget = null;
    ivImage1ClickTarget.setOnClickListener(null);
    ivImage1ClickTarget = null;
    ivImage2ClickTarget.setOnClickListener(null);
    ivImage2ClickTarget = null;
    ivImage3ClickTarget.setOnClickListener(null);
    ivImage3ClickTarget = null;
    ivImage4ClickTarget.setOnClickListener(null);
    ivImage4ClickTarget = null;
    ibUploadClickTarget.setOnClickListener(null);
    ibUploadClickTarget = null;
    ibScreenshotFaqClickTarget.setOnClickListener(null);
    ibScreenshotFaqClickTarget = null;
    tvPinClickTarget.setOnClickListener(null);
    tvPinClickTarget = null;
    btnInstallClickTarget.setOnClickListener(null);
    btnInstallClickTarget = null;
  }
}
