/*
 * Binds the login and registration text views of the selection screen and connects a tap on each
 * to onLoginClick or onRegistrationClick. The constructor finds, casts and stores both views,
 * keeps them here and installs debouncing listeners. unbind clears the activity's fields and
 * detaches both listeners, and it may be called only once.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class SignInSignUpSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind sees the null and throws.
   */
  private SignInSignUpSelectionActivity target;

  private View viewSigninSignupLogin;

  private View viewSigninSignupRegistration;

  @UiThread
  public SignInSignUpSelectionActivity_ViewBinding(SignInSignUpSelectionActivity target) {
    // Uses the decor view as the source, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInSignUpSelectionActivity_ViewBinding(final SignInSignUpSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names btnLogin and onLoginClick.
    view = Utils.findRequiredView(source, R.id.ib_signin_signup_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.ib_signin_signup_login, "field 'btnLogin'", TextView.class);
    viewSigninSignupLogin = view;
    // The debouncing listener stops a quick double tap from starting LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_signin_signup_registration, "field 'btnRegistration' and method 'onRegistrationClick'");
    target.btnRegistration = Utils.castView(view, R.id.ib_signin_signup_registration, "field 'btnRegistration'", TextView.class);
    viewSigninSignupRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInSignUpSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegistration = null;

    // Detaching both listeners releases their captured reference to the activity.
    viewSigninSignupLogin.setOnClickListener(null);
    viewSigninSignupLogin = null;
    viewSigninSignupRegistration.setOnClickListener(null);
    viewSigninSignupRegistration = null;
  }
}
