/*
 * Connects the send-review screen's views to fields on SendReviewActivity and sends taps on four
 * of them to the activity's handler methods. The constructor finds each required view in the
 * source tree, casts it to the declared widget type and stores it on the target. Each clickable
 * view is also kept here and given a debouncing click listener that calls the matching target
 * method. unbind reverses all of it and may run only once after binding; a second call throws.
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

public class SendReviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private SendReviewActivity target;

  /**
   * Only the four clickable views are kept here, so that unbind can remove their listeners; views
   * that are only displayed are not kept.
   */
  private View viewSendReviewImageSend;

  private View viewSendReviewImage;

  private View viewToolbarPin;

  private View viewSendReviewInstall;

  @UiThread
  public SendReviewActivity_ViewBinding(SendReviewActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendReviewActivity_ViewBinding(final SendReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree; the description string names
    // both the field and the handler so that error points at them.
    view = Utils.findRequiredView(source, R.id.ib_send_review_image_send, "field 'ibSend' and method 'onSendReviewClick'");
    // castView checks the found view against ImageButton and throws with the field name on a
    // mismatch.
    target.ibSend = Utils.castView(view, R.id.ib_send_review_image_send, "field 'ibSend'", ImageButton.class);
    viewSendReviewImageSend = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap runs onSendReviewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReviewClick();
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // binding.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_send_review_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_send_review_image, "field 'ibImage' and method 'onChooseImageClick'");
    target.ibImage = Utils.castView(view, R.id.ib_send_review_image, "field 'ibImage'", ImageButton.class);
    viewSendReviewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseImageClick();
      }
    });
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_send_review_adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    // The toolbar pin text is bound as a field and is also clickable, so it follows the same find,
    // cast, keep and listen steps as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_review_install, "field 'btnInstall' and method 'onReviewInstallApp'");
    target.btnInstall = Utils.castView(view, R.id.btn_send_review_install, "field 'btnInstall'", Button.class);
    viewSendReviewInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewInstallApp();
      }
    });
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_title, "field 'tvAppTitle'", TextView.class);
    target.tvAppCredits = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_app_credits, "field 'tvAppCredits'", TextView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReviewActivity target = this.target;
    // Calling unbind twice fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the guard above, even though the field
    // clearing below comes after.
    this.target = null;

    target.ibSend = null;
    target.ivImage = null;
    target.ibImage = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvTitle = null;
    target.tvEmail = null;
    target.tvPin = null;
    target.btnInstall = null;
    target.tvAppTitle = null;
    target.tvAppCredits = null;
    target.ivAppIcon = null;
    target.ivUserStatus = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views no longer keep it reachable.
    viewSendReviewImageSend.setOnClickListener(null);
    viewSendReviewImageSend = null;
    viewSendReviewImage.setOnClickListener(null);
    viewSendReviewImage = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
    viewSendReviewInstall.setOnClickListener(null);
    viewSendReviewInstall = null;
  }
}
