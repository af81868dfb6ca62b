/*
 * Wires LogoActivity's quiz screen to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods. The nine private View fields keep the clickable views so that unbind
 * can later detach their listeners. unbind may run only once after construction: it clears all 21
 * bound fields on the activity, then removes every listener.
 */
package com.zalvira.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvira.R;

public class LogoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LogoActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the same holds for the eight
   * other View fields below.
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewEmojiQuizAnswerA;

  private View viewEmojiQuizAnswerB;

  private View viewEmojiQuizAnswerC;

  private View viewEmojiQuizAnswerD;

  private View viewEmojiQuizDone;

  private View viewEmojiQuizResultOk;

  private View viewToolbarPin;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Every id below is then searched for within that whole window hierarchy.
   */
  @UiThread
  public LogoActivity_ViewBinding(LogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent under source, and castView throws if the view has a
   * different type. A layout change that drops or retypes one of these ids therefore fails here,
   * with the quoted field description, rather than later.
   */
  @UiThread
  public LogoActivity_ViewBinding(final LogoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it in
    // a field and attach its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // DebouncingOnClickListener drops a click that arrives before its queued re-enable has run on
    // the main thread. A very fast double tap therefore reaches onBackButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps a
        // reference to the activity until unbind removes the listener.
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
    // The four answer rows, A to D, are bound the same way, each to its own handler method on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_a, "field 'llQuizAnswerA' and method 'onAnswerAClick'");
    target.llQuizAnswerA = Utils.castView(view, R.id.ll_emoji_quiz_answer_a, "field 'llQuizAnswerA'", LinearLayout.class);
    viewEmojiQuizAnswerA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerAClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_b, "field 'llQuizAnswerB' and method 'onAnswerBClick'");
    target.llQuizAnswerB = Utils.castView(view, R.id.ll_emoji_quiz_answer_b, "field 'llQuizAnswerB'", LinearLayout.class);
    viewEmojiQuizAnswerB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_c, "field 'llQuizAnswerC' and method 'onAnswerCClick'");
    target.llQuizAnswerC = Utils.castView(view, R.id.ll_emoji_quiz_answer_c, "field 'llQuizAnswerC'", LinearLayout.class);
    viewEmojiQuizAnswerC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerCClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emoji_quiz_answer_d, "field 'llQuizAnswerD' and method 'onAnswerDClick'");
    target.llQuizAnswerD = Utils.castView(view, R.id.ll_emoji_quiz_answer_d, "field 'llQuizAnswerD'", LinearLayout.class);
    viewEmojiQuizAnswerD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerDClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_done, "field 'ibQuizDone' and method 'onQuizDoneButtonClick'");
    target.ibQuizDone = Utils.castView(view, R.id.ib_emoji_quiz_done, "field 'ibQuizDone'", ImageButton.class);
    viewEmojiQuizDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizDoneButtonClick();
      }
    });
    // These two containers are bound only as fields, with no click handling attached.
    target.flQuizResult = Utils.findRequiredViewAsType(source, R.id.fl_emoji_quiz_dialog_result, "field 'flQuizResult'", FrameLayout.class);
    target.flQuizAnswerQuestionSection = Utils.findRequiredViewAsType(source, R.id.fl_emoji_quiz_question_answer_section, "field 'flQuizAnswerQuestionSection'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_result_ok, "field 'ibQuizResultOk' and method 'onResultOK'");
    target.ibQuizResultOk = Utils.castView(view, R.id.ib_emoji_quiz_result_ok, "field 'ibQuizResultOk'", ImageButton.class);
    viewEmojiQuizResultOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResultOK();
      }
    });
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.ivQuestionLogo = Utils.findRequiredViewAsType(source, R.id.iv_question_logo, "field 'ivQuestionLogo'", ImageView.class);
    target.tvQuestionA = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_a, "field 'tvQuestionA'", TextView.class);
    target.tvQuestionB = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_b, "field 'tvQuestionB'", TextView.class);
    target.tvQuestionC = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_c, "field 'tvQuestionC'", TextView.class);
    target.tvQuestionD = Utils.findRequiredViewAsType(source, R.id.tv_question_ans_d, "field 'tvQuestionD'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of this call use the activity,
    // while any later call sees null and throws.
    LogoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released even if the activity
    // object stays reachable.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llQuizAnswerA = null;
    target.llQuizAnswerB = null;
    target.llQuizAnswerC = null;
    target.llQuizAnswerD = null;
    target.ibQuizDone = null;
    target.flQuizResult = null;
    target.flQuizAnswerQuestionSection = null;
    target.ibQuizResultOk = null;
    target.tvAccountPoints = null;
    target.ivQuestionLogo = null;
    target.tvQuestionA = null;
    target.tvQuestionB = null;
    target.tvQuestionC = null;
    target.tvQuestionD = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Each listener captured target, so removing it breaks the link from the view back to the
    // activity. These fields are non-null here because the constructor assigned all nine.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewEmojiQuizAnswerA.setOnClickListener(null);
    viewEmojiQuizAnswerA = null;
    viewEmojiQuizAnswerB.setOnClickListener(null);
    viewEmojiQuizAnswerB = null;
    viewEmojiQuizAnswerC.setOnClickListener(null);
    viewEmojiQuizAnswerC = null;
    viewEmojiQuizAnswerD.setOnClickListener(null);
    viewEmojiQuizAnswerD = null;
    viewEmojiQuizDone.setOnClickListener(null);
    viewEmojiQuizDone = null;
    viewEmojiQuizResultOk.setOnClickListener(null);
    viewEmojiQuizResultOk = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
