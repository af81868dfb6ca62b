/*
 * Binds the home screen's toolbar and shortcut buttons onto a HomeActivity. Among the shortcut
 * buttons, only active ratio and wallet get tap listeners here, along with the toolbar pin. The
 * FAQ, team, task and transfer buttons are bound as fields only, with no listener set in this
 * class. unbind nulls the eleven fields, removes the three listeners and throws if called again.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these holds a view whose listener is set in the constructor. unbind dereferences all
   * three without a null check, so they must stay set until then.
   */
  private View viewToolbarPin;

  private View viewHomeActiveRatio;

  private View viewHomeWallet;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Convenience form that roots the search at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: findRequiredViewAsType does the lookup and the type check in one call
    // and throws if either fails.
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_home_faq, "field 'ibFaq'", ImageButton.class);
    target.ibMyTeam = Utils.findRequiredViewAsType(source, R.id.ib_home_my_team, "field 'ibMyTeam'", ImageButton.class);
    target.ibTask = Utils.findRequiredViewAsType(source, R.id.ib_home_task, "field 'ibTask'", ImageButton.class);
    target.ibTransfer = Utils.findRequiredViewAsType(source, R.id.ib_home_transfer, "field 'ibTransfer'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    // The same local view is reused; its previous value is already saved in viewToolbarPin, so
    // nothing is lost.
    view = Utils.findRequiredView(source, R.id.ib_home_active_ratio, "field 'ibActiveRatio' and method 'onActiveRatioButtonClick'");
    target.ibActiveRatio = Utils.castView(view, R.id.ib_home_active_ratio, "field 'ibActiveRatio'", ImageButton.class);
    viewHomeActiveRatio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveRatioButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_home_wallet, "field 'ibWallet' and method 'onWalletButtonClick'");
    target.ibWallet = Utils.castView(view, R.id.ib_home_wallet, "field 'ibWallet'", ImageButton.class);
    viewHomeWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletButtonClick();
      }
    });
    // Bound after the listeners, but the order only affects which missing id is reported first.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFaq = null;
    target.ibMyTeam = null;
    target.ibTask = null;
    target.ibTransfer = null;
    target.tvTitle = null;
    target.tvAccountPoints = null;
    target.ivUserStatus = null;
    target.tvPin = null;
    target.ibActiveRatio = null;
    target.ibWallet = null;
    target.tvEmail = null;

    // Removing the listeners cuts the path from these views back to the activity held by each
    // anonymous listener.
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
    viewHomeActiveRatio.setOnClickListener(null);
    viewHomeActiveRatio = null;
    viewHomeWallet.setOnClickListener(null);
    viewHomeWallet = null;
  }
}
