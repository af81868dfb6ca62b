/*
 * Looks up the views EmojiActivity needs in a given root view, stores each one in the activity's
 * own fields, and attaches click listeners that forward to the activity's handler methods. One
 * constructor searches the window's decor view; the other accepts any root, and both run on the UI
 * thread. Each view that gets a click listener is also kept in a field of this binder, so unbind()
 * can later detach its listener. unbind() may run only once: it nulls every view field on the
 * activity, removes all twenty click listeners, and throws IllegalStateException on a second call.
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

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binder must keep it and call
 * unbind() to release the views; nothing here calls unbind() on its own.
 */
public class EmojiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set once in the constructor and cleared by unbind(), which also
   * treats a null value as proof that it has already run.
   */
  private EmojiActivity target;

  /**
   * Each view... field holds one view that received a click listener below. Its only use is to
   * detach that listener in unbind().
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  /**
   * The sixteen numbered face fields below follow one pattern: each holds the same view object
   * assigned to the matching btn... field on the activity, and is kept here only as the handle for
   * removing its listener.
   */
  private View viewDisappointedButRelievedFace1;

  private View viewFaceBlowingKiss2;

  private View viewFaceSavouringDeliciousFood3;

  private View viewFaceWithStuckOutTongueWinkingEye4;

  private View viewFaceWithTearsOfJoy5;

  private View viewFlushedFace6;

  private View viewGrimacingFace7;

  private View viewGrinningFaceWithSmilingEyes8;

  private View viewHuggingFace9;

  private View viewMoneyMouthFace10;

  private View viewNeutralFace11;

  private View viewPensiveFace12;

  private View viewSmilingFaceWithHeartEyes13;

  private View viewSmilingFace14;

  private View viewSmirkingFace15;

  private View viewUpsideDownFace16;

  /**
   * Holds the quiz-done button, which is bound near the end of the constructor, after all sixteen
   * row layouts.
   */
  private View viewEmojiQuizDone;

  /**
   * Holds the toolbar pin view, the only click target typed as TextView rather than ImageButton or
   * ImageView.
   */
  private View viewToolbarPin;

  /**
   * Binds against the activity's decor view, so every id below is searched in the whole window;
   * the activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public EmojiActivity_ViewBinding(EmojiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding work. Every lookup is required, so a missing id or a view of the wrong
   * class throws at once, with a message naming the field and the method, and no binder is
   * returned.
   */
  @UiThread
  public EmojiActivity_ViewBinding(final EmojiActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener; it is
    // reassigned before every use, so a previous value never carries into the next binding.
    View view;
    // Writes straight into the activity's field, so each such field must be accessible from this
    // package and must not be private.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The description string is used only in the exception message, where it names both the field
    // and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    // Casting the view that was already found avoids a second lookup; if the view is not an
    // ImageButton, castView throws instead of leaving a wrong type in the field.
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind() can remove the listener even after the activity's ibBack field has been
    // nulled.
    viewToolbarBack = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // pass, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so it keeps the activity
        // reachable until unbind() clears the listener.
        target.onBackButtonClick();
      }
    });
    // Same four steps as the back button: find the view, cast it into the activity field, remember
    // it here, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    viewToolbarFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    // Display-only view: it is bound as a field with no listener, so the binder keeps nothing for
    // it and unbind() only nulls the activity field.
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // Start of the sixteen numbered face images. Each id maps to one btn... field and one
    // onclickbtn... handler with the same suffix, and the binding order matches the order of the
    // view fields above.
    view = Utils.findRequiredView(source, R.id.btndisappointed_but_relieved_face_1, "field 'btndisappointed_but_relieved_face_1' and method 'onclickbtndisappointed_but_relieved_face_1'");
    target.btndisappointed_but_relieved_face_1 = Utils.castView(view, R.id.btndisappointed_but_relieved_face_1, "field 'btndisappointed_but_relieved_face_1'", ImageView.class);
    viewDisappointedButRelievedFace1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtndisappointed_but_relieved_face_1();
      }
    });
    // Each face block changes only four names: the id, the activity field, the handler, and the
    // view field here. All four must exist, or the class will not compile.
    view = Utils.findRequiredView(source, R.id.btnface_blowing_kiss2, "field 'btnface_blowing_kiss2' and method 'onclickbtnface_blowing_kiss2'");
    target.btnface_blowing_kiss2 = Utils.castView(view, R.id.btnface_blowing_kiss2, "field 'btnface_blowing_kiss2'", ImageView.class);
    viewFaceBlowingKiss2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnface_blowing_kiss2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_savouring_delicious_food_3, "field 'btnface_savouring_delicious_food_3' and method 'onclickbtnface_savouring_delicious_food_3'");
    target.btnface_savouring_delicious_food_3 = Utils.castView(view, R.id.btnface_savouring_delicious_food_3, "field 'btnface_savouring_delicious_food_3'", ImageView.class);
    viewFaceSavouringDeliciousFood3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnface_savouring_delicious_food_3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_with_stuck_out_tongue_winking_eye_4, "field 'btnface_with_stuck_out_tongue_winking_eye_4' and method 'onclickbtnface_with_stuck_out_tongue_winking_eye_4'");
    target.btnface_with_stuck_out_tongue_winking_eye_4 = Utils.castView(view, R.id.btnface_with_stuck_out_tongue_winking_eye_4, "field 'btnface_with_stuck_out_tongue_winking_eye_4'", ImageView.class);
    viewFaceWithStuckOutTongueWinkingEye4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnface_with_stuck_out_tongue_winking_eye_4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnface_with_tears_of_joy_5, "field 'btnface_with_tears_of_joy_5' and method 'onclickbtnface_with_tears_of_joy_5'");
    target.btnface_with_tears_of_joy_5 = Utils.castView(view, R.id.btnface_with_tears_of_joy_5, "field 'btnface_with_tears_of_joy_5'", ImageView.class);
    viewFaceWithTearsOfJoy5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnface_with_tears_of_joy_5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnflushed_face_6, "field 'btnflushed_face_6' and method 'onclickbtnflushed_face_6'");
    target.btnflushed_face_6 = Utils.castView(view, R.id.btnflushed_face_6, "field 'btnflushed_face_6'", ImageView.class);
    viewFlushedFace6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnflushed_face_6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btngrimacing_face_7, "field 'btngrimacing_face_7' and method 'onclickbtngrimacing_face_7'");
    target.btngrimacing_face_7 = Utils.castView(view, R.id.btngrimacing_face_7, "field 'btngrimacing_face_7'", ImageView.class);
    viewGrimacingFace7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtngrimacing_face_7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btngrinning_face_with_smiling_eyes_8, "field 'btngrinning_face_with_smiling_eyes_8' and method 'onclickbtngrinning_face_with_smiling_eyes_8'");
    target.btngrinning_face_with_smiling_eyes_8 = Utils.castView(view, R.id.btngrinning_face_with_smiling_eyes_8, "field 'btngrinning_face_with_smiling_eyes_8'", ImageView.class);
    viewGrinningFaceWithSmilingEyes8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtngrinning_face_with_smiling_eyes_8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnhugging_face_9, "field 'btnhugging_face_9' and method 'onclickbtnhugging_face_9'");
    target.btnhugging_face_9 = Utils.castView(view, R.id.btnhugging_face_9, "field 'btnhugging_face_9'", ImageView.class);
    viewHuggingFace9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnhugging_face_9();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnmoney_mouth_face_10, "field 'btnmoney_mouth_face_10' and method 'onclickbtnmoney_mouth_face_10'");
    target.btnmoney_mouth_face_10 = Utils.castView(view, R.id.btnmoney_mouth_face_10, "field 'btnmoney_mouth_face_10'", ImageView.class);
    viewMoneyMouthFace10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnmoney_mouth_face_10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnneutral_face_11, "field 'btnneutral_face_11' and method 'onclickbtnneutral_face_11'");
    target.btnneutral_face_11 = Utils.castView(view, R.id.btnneutral_face_11, "field 'btnneutral_face_11'", ImageView.class);
    viewNeutralFace11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnneutral_face_11();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnpensive_face_12, "field 'btnpensive_face_12' and method 'onclickbtnpensive_face_12'");
    target.btnpensive_face_12 = Utils.castView(view, R.id.btnpensive_face_12, "field 'btnpensive_face_12'", ImageView.class);
    viewPensiveFace12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnpensive_face_12();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmiling_face_with_heart_eyes_13, "field 'btnsmiling_face_with_heart_eyes_13' and method 'onclickbtnsmiling_face_with_heart_eyes_13'");
    target.btnsmiling_face_with_heart_eyes_13 = Utils.castView(view, R.id.btnsmiling_face_with_heart_eyes_13, "field 'btnsmiling_face_with_heart_eyes_13'", ImageView.class);
    viewSmilingFaceWithHeartEyes13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnsmiling_face_with_heart_eyes_13();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmiling_face_14, "field 'btnsmiling_face_14' and method 'onclickbtnsmiling_face_14'");
    target.btnsmiling_face_14 = Utils.castView(view, R.id.btnsmiling_face_14, "field 'btnsmiling_face_14'", ImageView.class);
    viewSmilingFace14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnsmiling_face_14();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnsmirking_face_15, "field 'btnsmirking_face_15' and method 'onclickbtnsmirking_face_15'");
    target.btnsmirking_face_15 = Utils.castView(view, R.id.btnsmirking_face_15, "field 'btnsmirking_face_15'", ImageView.class);
    viewSmirkingFace15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnsmirking_face_15();
      }
    });
    // Last face image. A face added later needs the same four steps here, a new view field, and
    // both a field reset and a listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.btnupside_down_face_16, "field 'btnupside_down_face_16' and method 'onclickbtnupside_down_face_16'");
    target.btnupside_down_face_16 = Utils.castView(view, R.id.btnupside_down_face_16, "field 'btnupside_down_face_16'", ImageView.class);
    viewUpsideDownFace16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnupside_down_face_16();
      }
    });
    // Row containers for the sixteen faces, bound as plain fields without listeners, in the same
    // order as the images.
    target.ll_disappointed_but_relieved_face_1 = Utils.findRequiredViewAsType(source, R.id.ll_disappointed_but_relieved_face_1, "field 'll_disappointed_but_relieved_face_1'", LinearLayout.class);
    // The id here ends in _kiss_2 while the field ends in kiss2, so renaming either one means
    // changing this line to match.
    target.ll_face_blowing_kiss2 = Utils.findRequiredViewAsType(source, R.id.ll_face_blowing_kiss_2, "field 'll_face_blowing_kiss2'", LinearLayout.class);
    target.ll_face_savouring_delicious_food_3 = Utils.findRequiredViewAsType(source, R.id.ll_face_savouring_delicious_food_3, "field 'll_face_savouring_delicious_food_3'", LinearLayout.class);
    target.ll_face_with_stuck_out_tongue_winking_eye_4 = Utils.findRequiredViewAsType(source, R.id.ll_face_with_stuck_out_tongue_winking_eye_4, "field 'll_face_with_stuck_out_tongue_winking_eye_4'", LinearLayout.class);
    target.ll_face_with_tears_of_joy_5 = Utils.findRequiredViewAsType(source, R.id.ll_face_with_tears_of_joy_5, "field 'll_face_with_tears_of_joy_5'", LinearLayout.class);
    target.ll_flushed_face_6 = Utils.findRequiredViewAsType(source, R.id.ll_flushed_face_6, "field 'll_flushed_face_6'", LinearLayout.class);
    target.ll_grimacing_face_7 = Utils.findRequiredViewAsType(source, R.id.ll_grimacing_face_7, "field 'll_grimacing_face_7'", LinearLayout.class);
    target.ll_grinning_face_with_smiling_eyes_8 = Utils.findRequiredViewAsType(source, R.id.ll_grinning_face_with_smiling_eyes_8, "field 'll_grinning_face_with_smiling_eyes_8'", LinearLayout.class);
    target.ll_hugging_face_9 = Utils.findRequiredViewAsType(source, R.id.ll_hugging_face_9, "field 'll_hugging_face_9'", LinearLayout.class);
    target.ll_money_mouth_face_10 = Utils.findRequiredViewAsType(source, R.id.ll_money_mouth_face_10, "field 'll_money_mouth_face_10'", LinearLayout.class);
    target.ll_neutral_face_11 = Utils.findRequiredViewAsType(source, R.id.ll_neutral_face_11, "field 'll_neutral_face_11'", LinearLayout.class);
    target.ll_pensive_face_12 = Utils.findRequiredViewAsType(source, R.id.ll_pensive_face_12, "field 'll_pensive_face_12'", LinearLayout.class);
    target.ll_smiling_face_with_heart_eyes_13 = Utils.findRequiredViewAsType(source, R.id.ll_smiling_face_with_heart_eyes_13, "field 'll_smiling_face_with_heart_eyes_13'", LinearLayout.class);
    target.ll_smiling_face_14 = Utils.findRequiredViewAsType(source, R.id.ll_smiling_face_14, "field 'll_smiling_face_14'", LinearLayout.class);
    target.ll_smirking_face_15 = Utils.findRequiredViewAsType(source, R.id.ll_smirking_face_15, "field 'll_smirking_face_15'", LinearLayout.class);
    target.ll_upside_down_face_16 = Utils.findRequiredViewAsType(source, R.id.ll_upside_down_face_16, "field 'll_upside_down_face_16'", LinearLayout.class);
    // Bound after the rows; its clicks forward to onEmojiQuizDoneButtonClick.
    view = Utils.findRequiredView(source, R.id.ib_emoji_quiz_done, "field 'ibQuizDone' and method 'onEmojiQuizDoneButtonClick'");
    target.ibQuizDone = Utils.castView(view, R.id.ib_emoji_quiz_done, "field 'ibQuizDone'", ImageButton.class);
    viewEmojiQuizDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiQuizDoneButtonClick();
      }
    });
    // Despite the btn prefix, this view is bound without a listener, so clicks on it reach no
    // handler through this binder.
    target.btnSelectEMoogis = Utils.findRequiredViewAsType(source, R.id.btnSelectEMoogis, "field 'btnSelectEMoogis'", ImageView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // The toolbar pin is a TextView that is stored in the activity's tvPin field and also forwards
    // clicks to onToolbarPinClick.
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
    // Last lookup; because every lookup is required, reaching the end means every field the
    // constructor assigns on the activity is non-null.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  /**
   * Subclasses that override this method must call this version, or the activity keeps its views
   * and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local, so the activity's fields can still be cleared after the
    // binder's own reference is dropped.
    EmojiActivity target = this.target;
    // A second call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above even if a later
    // step throws.
    this.target = null;

    // Nulls each of the forty-two fields the constructor filled, so the activity no longer refers
    // to views from its old hierarchy.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.tvAccountPoints = null;
    target.btndisappointed_but_relieved_face_1 = null;
    target.btnface_blowing_kiss2 = null;
    target.btnface_savouring_delicious_food_3 = null;
    target.btnface_with_stuck_out_tongue_winking_eye_4 = null;
    target.btnface_with_tears_of_joy_5 = null;
    target.btnflushed_face_6 = null;
    target.btngrimacing_face_7 = null;
    target.btngrinning_face_with_smiling_eyes_8 = null;
    target.btnhugging_face_9 = null;
    target.btnmoney_mouth_face_10 = null;
    target.btnneutral_face_11 = null;
    target.btnpensive_face_12 = null;
    target.btnsmiling_face_with_heart_eyes_13 = null;
    target.btnsmiling_face_14 = null;
    target.btnsmirking_face_15 = null;
    target.btnupside_down_face_16 = null;
    target.ll_disappointed_but_relieved_face_1 = null;
    target.ll_face_blowing_kiss2 = null;
    target.ll_face_savouring_delicious_food_3 = null;
    target.ll_face_with_stuck_out_tongue_winking_eye_4 = null;
    target.ll_face_with_tears_of_joy_5 = null;
    target.ll_flushed_face_6 = null;
    target.ll_grimacing_face_7 = null;
    target.ll_grinning_face_with_smiling_eyes_8 = null;
    target.ll_hugging_face_9 = null;
    target.ll_money_mouth_face_10 = null;
    target.ll_neutral_face_11 = null;
    target.ll_pensive_face_12 = null;
    target.ll_smiling_face_with_heart_eyes_13 = null;
    target.ll_smiling_face_14 = null;
    target.ll_smirking_face_15 = null;
    target.ll_upside_down_face_16 = null;
    target.ibQuizDone = null;
    target.btnSelectEMoogis = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Each listener holds the activity, so removing it cuts the link from the view to the
    // activity. These view fields are non-null here because the constructor can only finish by
    // setting all of them.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    // The same detach-then-null step runs for each numbered face image, in the order they were
    // bound.
    viewDisappointedButRelievedFace1.setOnClickListener(null);
    viewDisappointedButRelievedFace1 = null;
    viewFaceBlowingKiss2.setOnClickListener(null);
    viewFaceBlowingKiss2 = null;
    viewFaceSavouringDeliciousFood3.setOnClickListener(null);
    viewFaceSavouringDeliciousFood3 = null;
    viewFaceWithStuckOutTongueWinkingEye4.setOnClickListener(null);
    viewFaceWithStuckOutTongueWinkingEye4 = null;
    viewFaceWithTearsOfJoy5.setOnClickListener(null);
    viewFaceWithTearsOfJoy5 = null;
    viewFlushedFace6.setOnClickListener(null);
    viewFlushedFace6 = null;
    viewGrimacingFace7.setOnClickListener(null);
    viewGrimacingFace7 = null;
    viewGrinningFaceWithSmilingEyes8.setOnClickListener(null);
    viewGrinningFaceWithSmilingEyes8 = null;
    viewHuggingFace9.setOnClickListener(null);
    viewHuggingFace9 = null;
    viewMoneyMouthFace10.setOnClickListener(null);
    viewMoneyMouthFace10 = null;
    viewNeutralFace11.setOnClickListener(null);
    viewNeutralFace11 = null;
    viewPensiveFace12.setOnClickListener(null);
    viewPensiveFace12 = null;
    viewSmilingFaceWithHeartEyes13.setOnClickListener(null);
    viewSmilingFaceWithHeartEyes13 = null;
    viewSmilingFace14.setOnClickListener(null);
    viewSmilingFace14 = null;
    viewSmirkingFace15.setOnClickListener(null);
    viewSmirkingFace15 = null;
    viewUpsideDownFace16.setOnClickListener(null);
    viewUpsideDownFace16 = null;
    // The quiz-done and pin listeners are removed last; after this the binder holds no references
    // and cannot be reused.
    viewEmojiQuizDone.setOnClickListener(null);
    viewEmojiQuizDone = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
