/*
 * Binds the login screen's submit control, input field and its icon onto a LoginActivity, and
 * sends submit taps to onLoginSubmitClick. unbind clears all three fields and the listener once;
 * calling it again throws IllegalStateException.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginSubmit;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_login_submit, "field 'ibSubmit' and method 'onLoginSubmitClick'");
    // Cast as a TextView, so any TextView subclass under this id satisfies the check.
    target.ibSubmit = Utils.castView(view, R.id.ib_login_submit, "field 'ibSubmit'", TextView.class);
    viewLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginSubmitClick();
      }
    });
    target.ivMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.iv_login_mobile_number_image, "field 'ivMobileNumberEmail'", ImageView.class);
    target.edMobileNumberEmail = Utils.findRequiredViewAsType(source, R.id.ed_login_mobile_number_email, "field 'edMobileNumberEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSubmit = null;
    target.ivMobileNumberEmail = null;
    target.edMobileNumberEmail = null;

    // Uses the saved reference because target.ibSubmit was already nulled above.
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
  }
}
