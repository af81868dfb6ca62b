/*
 * Connects NotificationActivity's annotated fields to views in its layout and routes clicks on the
 * pin view to onToolbarPinClick. The constructor looks up each required view by id with a type
 * check. unbind clears those fields and the click listener so the activity no longer holds them;
 * it can succeed only once.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View pinClickView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // With only the activity given, views are searched from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.txtNoItemFound = Utils.findRequiredViewAsType(source, R.id.txtNoItemFound, "field 'txtNoItemFound'", TextView.class);
    target.faqListView = Utils.findRequiredViewAsType(source, R.id.faqListView, "field 'faqListView'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    // The pin view is both the tvPin field and the click source, so it is found once, cast, and
    // kept in pinClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    pinClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks so that one tap does not run
    // onToolbarPinClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoItemFound = null;
    target.faqListView = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.tvEmail = null;
    target.ivUserStatus = null;
    target.tvPin = null;

    pinClickView.setOnClickListener(null);
    pinClickView = null;
  }
}
