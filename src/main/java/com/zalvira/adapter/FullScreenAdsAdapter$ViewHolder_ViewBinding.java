/*
 * Finds the icon and name views of a full-screen ad row by id and stores them in a
 * FullScreenAdsAdapter.ViewHolder, then clears them on unbind. Unbind works once per binding.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class FullScreenAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FullScreenAdsAdapter.ViewHolder target;

  @UiThread
  public FullScreenAdsAdapter$ViewHolder_ViewBinding(FullScreenAdsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or has another view type.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'tvAppName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenAdsAdapter.ViewHolder target = this.target;
    // Target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
  }
}
