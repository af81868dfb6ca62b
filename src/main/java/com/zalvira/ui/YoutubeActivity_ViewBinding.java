/*
 * Links YoutubeActivity's view fields to views under a given root and later clears those links.
 * The constructor looks up each id through Utils, which throws when a view is missing or has the
 * wrong type, and it wires tv_toolbar_pin to onToolbarPinClick. The one-argument form searches the
 * window's decor view, so setContentView must already have run. unbind nulls every field and
 * detaches the click listener.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class YoutubeActivity_ViewBinding implements Unbinder {
  private YoutubeActivity target;

  private View viewToolbarPin;

  @UiThread
  public YoutubeActivity_ViewBinding(YoutubeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubeActivity_ViewBinding(final YoutubeActivity target, View source) {
    this.target = target;

    View view;
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video_listview, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    // Kept so that unbind can remove the listener from this same view.
    viewToolbarPin = view;
    // The debouncing listener filters rapid repeated clicks before it calls onToolbarPinClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListView = null;
    target.tvTitle = null;
    target.rvVideo = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;
    target.tvAccountPoints = null;

    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
