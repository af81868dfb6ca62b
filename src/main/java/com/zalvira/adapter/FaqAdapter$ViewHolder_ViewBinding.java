/*
 * Looks up the six child views of an FAQ row by id and stores them in a FaqAdapter.ViewHolder,
 * then clears those fields on unbind. The binding is made once per holder, and unbind can succeed
 * only once, because it nulls its own target first.
 */
package com.zalvira.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvira.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.ViewHolder target;

  @UiThread
  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.llFaqAnswer = Utils.findRequiredViewAsType(source, R.id.ll_faq_answer, "field 'llFaqAnswer'", LinearLayout.class);
    target.ibExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ib_faq_expand_collapse, "field 'ibExpandCollapse'", ImageButton.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_faq_question, "field 'llQuestion'", LinearLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_faq_question, "field 'tvQuestion'", TextView.class);
    target.tvQuestion1 = Utils.findRequiredViewAsType(source, R.id.tv_faq_question1, "field 'tvQuestion1'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_faq_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFaqAnswer = null;
    target.ibExpandCollapse = null;
    target.llQuestion = null;
    target.tvQuestion = null;
    target.tvQuestion1 = null;
    target.tvAnswer = null;
  }
}
