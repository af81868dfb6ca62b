/*
 * Connects a WalletActivity's sixteen view fields and three click handlers to the views of its
 * layout, and clears them in unbind. The one-argument constructor passes the window's decor view
 * to the two-argument one, which performs each required lookup and throws on a missing id or a
 * wrong view class. The back, FAQ and pin views get debounced listeners that call the activity's
 * handlers. They are also kept here so unbind can remove those listeners. unbind may run only
 * once.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Held so unbind can detach the listener from the back button; viewToolbarFaq and viewToolbarPin
   * serve the FAQ and pin views the same way.
   */
  private View viewWalletBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The back button is found by ib_wallet_back, the id that WalletActivity's @BindView and
    // @OnClick for the back button both use.
    view = Utils.findRequiredView(source, R.id.ib_wallet_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_wallet_back, "field 'ibBack'", ImageButton.class);
    viewWalletBack = view;
    // Debounced: further taps are ignored until the main thread has handled the first, so one
    // burst of taps navigates back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    viewToolbarFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    // Views without a handler are found and cast in one call; a missing id or another view class
    // throws with the field name in the message.
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.txtRefPoints = Utils.findRequiredViewAsType(source, R.id.txtRefPoints, "field 'txtRefPoints'", TextView.class);
    target.txtFriendsPoints = Utils.findRequiredViewAsType(source, R.id.txtFriendsPoints, "field 'txtFriendsPoints'", TextView.class);
    target.txtAppPoints = Utils.findRequiredViewAsType(source, R.id.txtAppPoints, "field 'txtAppPoints'", TextView.class);
    target.txtPendingPoints = Utils.findRequiredViewAsType(source, R.id.txtPendingPoints, "field 'txtPendingPoints'", TextView.class);
    target.txtYourPoints = Utils.findRequiredViewAsType(source, R.id.txtYourPoints, "field 'txtYourPoints'", TextView.class);
    target.txtBankPoints = Utils.findRequiredViewAsType(source, R.id.txtBankPoints, "field 'txtBankPoints'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.tvWalletID = Utils.findRequiredViewAsType(source, R.id.tv_wallet_id, "field 'tvWalletID'", TextView.class);
    target.tvWalletEmail = Utils.findRequiredViewAsType(source, R.id.tv_wallet_email, "field 'tvWalletEmail'", TextView.class);
    // The pin view gets the same field-plus-listener treatment as the back and FAQ buttons.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvToolbarPin' and method 'onToolbarPinClick'");
    target.tvToolbarPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvToolbarPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target was nulled by the first unbind, so a repeat call throws here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.ivUserStatus = null;
    target.txtRefPoints = null;
    target.txtFriendsPoints = null;
    target.txtAppPoints = null;
    target.txtPendingPoints = null;
    target.txtYourPoints = null;
    target.txtBankPoints = null;
    target.tvAccountPoints = null;
    target.tvWalletID = null;
    target.tvWalletEmail = null;
    target.tvToolbarPin = null;
    target.llAdView = null;
    target.tvEmail = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    viewWalletBack.setOnClickListener(null);
    viewWalletBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
