/*
 * Connects the three view fields of a VideoAdapter.ViewHolder to child views in an item layout,
 * and clears them again on request. The constructor looks up each view by id with a required,
 * typed lookup, and unbind sets every field back to null.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_list_item, "field 'ivVideoThumbnail'", ImageView.class);
    target.ibPlayVideo = Utils.findRequiredViewAsType(source, R.id.ib_video_list_play, "field 'ibPlayVideo'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_item_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // The first unbind drops the stored target, so a second call finds null and throws; each
    // binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoThumbnail = null;
    target.ibPlayVideo = null;
    target.tvTitle = null;
  }
}
