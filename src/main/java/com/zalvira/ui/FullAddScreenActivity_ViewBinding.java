/*
 * Binds the views of a full-screen ad layout onto a FullAddScreenActivity's fields and routes taps
 * on the skip label to the activity's onSkipButtonClick. The constructor looks up each view under
 * a root view and fails fast if one is missing or has the wrong type. unbind then clears those
 * fields and the one listener, and it may run only once per binding.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class FullAddScreenActivity_ViewBinding implements Unbinder {
  private FullAddScreenActivity target;

  private View viewSkipAds;

  @UiThread
  public FullAddScreenActivity_ViewBinding(FullAddScreenActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullAddScreenActivity_ViewBinding(final FullAddScreenActivity target, View source) {
    this.target = target;

    View view;
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_full_screen_adview, "field 'llAdView'", LinearLayout.class);
    target.rvFullScreenApp = Utils.findRequiredViewAsType(source, R.id.rv_full_screen_app, "field 'rvFullScreenApp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtSkipAds, "field 'tvSkipAds' and method 'onSkipButtonClick'");
    target.tvSkipAds = Utils.castView(view, R.id.txtSkipAds, "field 'tvSkipAds'", TextView.class);
    // Kept so unbind can detach the listener, which holds the activity through the captured
    // target.
    viewSkipAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullAddScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdView = null;
    target.rvFullScreenApp = null;
    target.tvSkipAds = null;

    viewSkipAds.setOnClickListener(null);
    viewSkipAds = null;
  }
}
