/*
 * Fills the history details screen by binding onto a HistoryDetailsActivity the toolbar, the
 * points, the question and answer texts with their dates, the query status and an ad container.
 * Three toolbar views (back, FAQ, pin) also get tap listeners that call the matching activity
 * methods. The constructor must run after the layout is in place. unbind, called once, nulls all
 * thirteen view fields and detaches the three listeners, and a second unbind throws.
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

public class HistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is the only marker of a cleared binding.
   */
  private HistoryDetailsActivity target;

  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewToolbarPin;

  @UiThread
  public HistoryDetailsActivity_ViewBinding(HistoryDetailsActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryDetailsActivity_ViewBinding(final HistoryDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is reassigned before every listener is attached, so each
    // listener goes on the view just found.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is not under source, naming the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    // castView then checks that the found view is an ImageButton, failing with the same field name
    // if it is not.
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // The debouncing listener swallows a tap that follows another too closely, so
    // onBackButtonClick does not run twice for a double tap.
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
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // These text views are bound without listeners, so they need no saved view reference for
    // unbind.
    target.tvHistoryDetailsQuestion = Utils.findRequiredViewAsType(source, R.id.tv_history_details_question, "field 'tvHistoryDetailsQuestion'", TextView.class);
    target.tvHistoryDetailsQuestionDate = Utils.findRequiredViewAsType(source, R.id.tv_history_details_question_date, "field 'tvHistoryDetailsQuestionDate'", TextView.class);
    target.tvHistoryDetailsAnswer = Utils.findRequiredViewAsType(source, R.id.tv_history_details_answer, "field 'tvHistoryDetailsAnswer'", TextView.class);
    target.tvHistoryDetailsAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_history_details_answer_date, "field 'tvHistoryDetailsAnswerDate'", TextView.class);
    target.tvQueryStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_details_query_status, "field 'tvQueryStatus'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the check above fails on any later call, even if
    // this call were to throw partway.
    this.target = null;

    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.tvHistoryDetailsQuestion = null;
    target.tvHistoryDetailsQuestionDate = null;
    target.tvHistoryDetailsAnswer = null;
    target.tvHistoryDetailsAnswerDate = null;
    target.tvQueryStatus = null;
    target.llAdView = null;
    target.tvEmail = null;
    target.ivUserStatus = null;
    target.tvPin = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
