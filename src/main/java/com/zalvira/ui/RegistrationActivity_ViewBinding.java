/*
 * Butter Knife view binding for RegistrationActivity. The constructor looks up each required view
 * under the activity's window, stores it in the activity's fields, and routes taps on the submit
 * view to onRegistrationSubmitClick through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener, and it may run only once per binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept so that unbind can detach the click listener, which holds a reference to the activity.
   */
  private View viewSubmit;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run for
    // the views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The submit view is looked up once
    // and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.ib_registration_submit, "field 'ibRegistrationSubmit' and method 'onRegistrationSubmitClick'");
    target.ibRegistrationSubmit = Utils.castView(view, R.id.ib_registration_submit, "field 'ibRegistrationSubmit'", TextView.class);
    viewSubmit = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its queued re-enable
    // runs on the main thread, so a fast double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationSubmitClick();
      }
    });
    target.edReferralCode = Utils.findRequiredViewAsType(source, R.id.ed_registration_referral_code, "field 'edReferralCode'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_registration_name, "field 'edName'", EditText.class);
    target.edMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.ed_registration_email_mobile_number, "field 'edMobileNumberEmail'", EditText.class);
    target.ivMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.iv_registration_mobile_email_icon, "field 'ivMobileNumberEmail'", ImageView.class);
    target.llReferralCode = Utils.findRequiredViewAsType(source, R.id.ll_registration_referral_code, "field 'llReferralCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // Fails fast on a second unbind instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRegistrationSubmit = null;
    target.edReferralCode = null;
    target.edName = null;
    target.edMobileNumberEmail = null;
    target.ivMobileNumberEmail = null;
    target.llReferralCode = null;

    // Removing the listener drops its reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
