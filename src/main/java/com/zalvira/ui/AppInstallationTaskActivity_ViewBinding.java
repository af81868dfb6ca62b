/*
 * Binds AppInstallationTaskActivity's view fields to views found under a root view, and sends
 * clicks on the back button and the pin text to the activity's handlers. The constructor fills
 * nine fields and keeps the two clickable views, so that unbind can clear every field, remove both
 * listeners, and refuse a second call.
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

public class AppInstallationTaskActivity_ViewBinding implements Unbinder {
  private AppInstallationTaskActivity target;

  private View ibBackView;
  private View tvPinView;

  @UiThread
  public AppInstallationTaskActivity_ViewBinding(AppInstallationTaskActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppInstallationTaskActivity_ViewBinding(final AppInstallationTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.rvAppInstallation = Utils.findRequiredViewAsType(source, R.id.rv_app_installation, "field 'rvAppInstallation'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debounced listener calls onBackButtonClick once per tap, even when taps come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // ibFaq is bound as a plain field with no click listener here, unlike ibBack and tvPin, so
    // unbind has no listener to detach for it.
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_install_app_adview, "field 'llAdView'", LinearLayout.class);
    target.tvEmail1 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    tvPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInstallationTaskActivity target = this.target;
    // Clearing target first makes any later unbind call throw rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppInstallation = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvEmail1 = null;
    target.tvPin = null;
    target.ivUserStatus = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvPinView.setOnClickListener(null);
    tvPinView = null;
  }
}
