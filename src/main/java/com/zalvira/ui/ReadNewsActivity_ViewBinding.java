/*
 * Connects ReadNewsActivity's @BindView fields and toolbar click handlers to its layout. The
 * constructor finds and casts each required view onto the activity, and hooks the back, FAQ and
 * pin views to debouncing listeners that call onBackButtonClick, onFaqButtonClick and
 * onToolbarPinClick. unbind() clears those fields, removes the three listeners and may be called
 * only once.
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

public class ReadNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private ReadNewsActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; display-only views are not stored here.
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  /**
   * Looks up views from the window's decor view, so the activity's content view must already be
   * set.
   */
  @UiThread
  public ReadNewsActivity_ViewBinding(ReadNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong widget type makes ButterKnife throw IllegalStateException naming the
   * field, and fields assigned before that point stay set.
   */
  @UiThread
  public ReadNewsActivity_ViewBinding(final ReadNewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_read_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsDesc = Utils.findRequiredViewAsType(source, R.id.tv_read_news_desc, "field 'tvNewsDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener drops further clicks until its main-thread reset runs, so a double
    // tap on back calls onBackButtonClick once.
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
    // The ad container is bound like any other required view, so the layout must contain ll_Adview
    // even when no ads are shown.
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing this layout's views.
    target.tvNewsTitle = null;
    target.ivNewsImage = null;
    target.tvNewsDesc = null;
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llAdView = null;
    target.tvAccountPoints = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // The listeners hold the activity, so they are detached before the kept views are dropped.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
