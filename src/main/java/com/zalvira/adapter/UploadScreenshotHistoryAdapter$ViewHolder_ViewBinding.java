/*
 * Connects a screenshot history row holder to its six views and releases them again. The
 * constructor finds the image, title, date, amount layout, amount text and status views in the row
 * by id and stores each in the matching holder field. unbind sets all of them back to null. Each
 * lookup is required, so a row layout missing any of these ids fails when it is bound.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class UploadScreenshotHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadScreenshotHistoryAdapter.ViewHolder target;

  @UiThread
  public UploadScreenshotHistoryAdapter$ViewHolder_ViewBinding(
      UploadScreenshotHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the label used in the error raised when the view is missing or has
    // a different type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_screenshot_history_item_app, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_date, "field 'tvDate'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_screenshot_history_item_amount, "field 'llAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_history_item_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadScreenshotHistoryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llAmount = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
