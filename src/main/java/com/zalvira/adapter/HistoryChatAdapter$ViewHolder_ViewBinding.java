/*
 * Finds the answer, question, date and status views of a support-history row by id and stores them
 * in a HistoryChatAdapter.ViewHolder. Unbind nulls those fields again and may be called only once.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class HistoryChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryChatAdapter.ViewHolder target;

  @UiThread
  public HistoryChatAdapter$ViewHolder_ViewBinding(HistoryChatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is absent or the view is not a
    // TextView.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_history_item_answer, "field 'tvAnswer'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_history_item_question, "field 'tvQuestion'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_history_item_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_item_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryChatAdapter.ViewHolder target = this.target;
    // Target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvQuestion = null;
    target.tvDate = null;
    target.tvStatus = null;
  }
}
