/*
 * Wires EasyTaskActivity's fields and click handlers to the views in its layout. The constructor
 * finds each view by id under a root view, casts it to the field's type and stores it straight
 * into the activity. For clickable views it also installs a debouncing listener that calls the
 * matching handler. It keeps its own reference to each clickable view so that unbind can later
 * detach the listeners. unbind clears every field it set, and it may run only once.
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

/**
 * Holds the target until unbind; the ten view fields exist only so their listeners can be removed.
 */
public class EasyTaskActivity_ViewBinding implements Unbinder {
  private EasyTaskActivity target;

  private View viewBack;
  private View viewColorQuiz;
  private View viewMatchEmoji;
  private View viewQuestionGame;
  private View viewSpinWheelGame;
  private View viewMatchColorButton;
  private View viewMatchEmojiButton;
  private View viewMatchQuestionButton;
  private View viewMatchSpinButton;
  private View viewPin;

  @UiThread
  public EasyTaskActivity_ViewBinding(EasyTaskActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasyTaskActivity_ViewBinding(final EasyTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, and then given a
    // listener.
    View view;
    // A required lookup fails if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // The FAQ button is bound as a field only; no click handler is attached here.
    target.ibFaq = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    // Each game's frame and its image button get separate listeners whose handlers open the same
    // screen.
    view = Utils.findRequiredView(source, R.id.ll_easy_task_color_quiz, "field 'llColorQuiz' and method 'onMatchColorClick'");
    target.llColorQuiz = Utils.castView(view, R.id.ll_easy_task_color_quiz, "field 'llColorQuiz'", FrameLayout.class);
    viewColorQuiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchColorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_easy_task_match_emoji, "field 'llMatchEmoji' and method 'onMatchEmojiClick'");
    target.llMatchEmoji = Utils.castView(view, R.id.ll_easy_task_match_emoji, "field 'llMatchEmoji'", FrameLayout.class);
    viewMatchEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchEmojiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_easy_task_question_game, "field 'llQuestionGame' and method 'onQuestionGameClick'");
    target.llQuestionGame = Utils.castView(view, R.id.ll_easy_task_question_game, "field 'llQuestionGame'", FrameLayout.class);
    viewQuestionGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionGameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_easy_task_spin_wheel_game, "field 'llSpinWheelGame' and method 'onSpinWheelClick'");
    target.llSpinWheelGame = Utils.castView(view, R.id.ll_easy_task_spin_wheel_game, "field 'llSpinWheelGame'", FrameLayout.class);
    viewSpinWheelGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinWheelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_easy_task_match_color, "field 'ibMatchColor' and method 'onMatchColorButtonClick'");
    target.ibMatchColor = Utils.castView(view, R.id.ib_easy_task_match_color, "field 'ibMatchColor'", ImageButton.class);
    viewMatchColorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchColorButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_easy_task_match_emoji, "field 'ibMatchEmoji' and method 'onMatchEmojiButtonClick'");
    target.ibMatchEmoji = Utils.castView(view, R.id.ib_easy_task_match_emoji, "field 'ibMatchEmoji'", ImageButton.class);
    viewMatchEmojiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchEmojiButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_easy_task_question_game, "field 'ibQuestionGame' and method 'onMatchQuestionButtonClick'");
    target.ibQuestionGame = Utils.castView(view, R.id.ib_easy_task_question_game, "field 'ibQuestionGame'", ImageButton.class);
    viewMatchQuestionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchQuestionButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_easy_task_spin_wheel_game, "field 'ibSpinWheel' and method 'onMatchSpinButtonClick'");
    target.ibSpinWheel = Utils.castView(view, R.id.ib_easy_task_spin_wheel_game, "field 'ibSpinWheel'", ImageButton.class);
    viewMatchSpinButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMatchSpinButtonClick();
      }
    });
    // The points, ad container, status icon and email views are bound without listeners.
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    // Tapping the PIN text calls onToolbarPinClick, which copies the referral code.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewPin = view;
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
    // Copies target to a local first so the field can be cleared before the views are released.
    EasyTaskActivity target = this.target;
    // A second unbind throws instead of silently dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.llColorQuiz = null;
    target.llMatchEmoji = null;
    target.llQuestionGame = null;
    target.llSpinWheelGame = null;
    target.ibMatchColor = null;
    target.ibMatchEmoji = null;
    target.ibQuestionGame = null;
    target.ibSpinWheel = null;
    target.tvAccountPoints = null;
    target.llAdView = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Removing each listener breaks the view-to-listener-to-activity chain that the captured
    // target creates. The view references are then dropped too.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewColorQuiz.setOnClickListener(null);
    viewColorQuiz = null;
    viewMatchEmoji.setOnClickListener(null);
    viewMatchEmoji = null;
    viewQuestionGame.setOnClickListener(null);
    viewQuestionGame = null;
    viewSpinWheelGame.setOnClickListener(null);
    viewSpinWheelGame = null;
    viewMatchColorButton.setOnClickListener(null);
    viewMatchColorButton = null;
    viewMatchEmojiButton.setOnClickListener(null);
    viewMatchEmojiButton = null;
    viewMatchQuestionButton.setOnClickListener(null);
    viewMatchQuestionButton = null;
    viewMatchSpinButton.setOnClickListener(null);
    viewMatchSpinButton = null;
    viewPin.setOnClickListener(null);
    viewPin = null;
  }
}
