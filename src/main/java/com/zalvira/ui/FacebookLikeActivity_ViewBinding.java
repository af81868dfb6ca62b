/*
 * Fills FacebookLikeActivity's view fields by resource id and connects the pin view's clicks to
 * onToolbarPinClick. unbind clears those fields and the listener again, and may run only once per
 * binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class FacebookLikeActivity_ViewBinding implements Unbinder {
  private FacebookLikeActivity target;

  private View viewToolbarPin;

  @UiThread
  public FacebookLikeActivity_ViewBinding(FacebookLikeActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacebookLikeActivity_ViewBinding(final FacebookLikeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the view is missing or has the
    // wrong type.
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", ListView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tv_facebook_like_no_record_found, "field 'tvNoRecordFound'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // The pin view is looked up once and serves both as the tvPin field and as the click source.
    // It is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    // The debouncing listener drops a click that repeats in quick succession, so onToolbarPinClick
    // is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookLikeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListView = null;
    target.tvNoRecordFound = null;
    target.tvEmail = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
