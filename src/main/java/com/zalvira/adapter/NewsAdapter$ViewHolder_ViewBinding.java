/*
 * Fills the two view fields of a NewsAdapter.ViewHolder by id from a row view, and sets them back
 * to null on unbind.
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

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType looks up each id under source and casts it, throwing when the view is
   * absent or of another type.
   */
  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_item_news_image, "field 'ivNewsImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.ivNewsImage = null;
  }
}
