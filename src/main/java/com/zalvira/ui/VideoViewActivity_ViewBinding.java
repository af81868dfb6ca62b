/*
 * Connects a VideoViewActivity's YouTube player view and ad container to its layout and clears
 * both fields in unbind. It attaches no click listeners, so unbind only has fields to reset.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
    this.target = target;

    target.ypvVideoView = Utils.findRequiredViewAsType(source, R.id.ypv_video_show, "field 'ypvVideoView'", YouTubePlayerView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'llAdView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewActivity target = this.target;
    // The first unbind sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ypvVideoView = null;
    target.llAdView = null;
  }
}
