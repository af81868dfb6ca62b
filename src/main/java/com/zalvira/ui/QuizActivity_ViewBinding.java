/*
 * Connects QuizActivity's view fields and click handlers to its layout. The constructor looks up
 * each required id under a root view, casts it to the field's widget type and stores it on the
 * activity. For the back, FAQ and pin toolbar controls and the sixteen btn image views, it also
 * keeps the view and attaches a debouncing listener that calls the matching activity method.
 * unbind() reverses this by clearing the activity's fields, detaching every listener and dropping
 * the kept views, and it may run only once per binding. Binding runs on the UI thread after the
 * layout exists, because every lookup is required and fails at once on a missing id or a wrong
 * widget type.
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

public class QuizActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind() sets it to null, so a second unbind is
   * detected and the binding stops reaching the activity.
   */
  private QuizActivity target;

  /**
   * This field and the view fields below it keep each view that received a click listener, so
   * unbind() can detach that listener. The activity's own fields cannot serve this purpose,
   * because unbind() nulls them first.
   */
  private View viewToolbarBack;

  private View viewToolbarFaq;

  private View viewAqua;

  private View viewPink;

  private View viewNaviBlue;

  private View viewRed;

  private View viewSilver;

  private View viewOlive;

  private View viewPurple;

  private View viewTeal;

  private View viewGreen;

  private View viewMaroon;

  private View viewGrey;

  private View viewLime;

  private View viewBlue;

  private View viewYellow;

  private View viewBlack;

  private View viewPeatch;

  private View viewToolbarPin;

  /**
   * Searches the whole window starting from its decor view, so the activity must have called
   * setContentView before this runs; otherwise the required lookups throw.
   */
  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields and listeners one after another. If an id is missing or has another widget type,
   * ButterKnife throws IllegalStateException naming the field from the description string, and any
   * fields bound before that point stay set on the activity.
   */
  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    // Reused for each clickable control: the raw view is found, then cast for the activity's
    // field, kept for unbind(), and given its listener, in that order.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so an error for a missing back button
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
    viewToolbarBack = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap calls onBackButtonClick once. The anonymous class captures the
    // final target parameter, which is why that parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // The FAQ button follows the same find, cast, keep and listen sequence, and its taps go to
    // onFaqButtonClick.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
    target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
    viewToolbarFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqButtonClick();
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // unbind() has no listener to remove from them.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    // The sixteen btn image views from here on use the same pattern, each with its own target
    // method. For example, a tap on R.id.btnAqua calls onclickAqa and a tap on R.id.btnRed calls
    // onclickbtnRed.
    view = Utils.findRequiredView(source, R.id.btnAqua, "field 'btnAqua' and method 'onclickAqa'");
    target.btnAqua = Utils.castView(view, R.id.btnAqua, "field 'btnAqua'", ImageView.class);
    viewAqua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAqa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPink, "field 'btnPink' and method 'onclickPink'");
    target.btnPink = Utils.castView(view, R.id.btnPink, "field 'btnPink'", ImageView.class);
    viewPink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPink();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNaviBlue, "field 'btnNaviBlue' and method 'onclickbtnNaviBlue'");
    target.btnNaviBlue = Utils.castView(view, R.id.btnNaviBlue, "field 'btnNaviBlue'", ImageView.class);
    viewNaviBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnNaviBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onclickbtnRed'");
    target.btnRed = Utils.castView(view, R.id.btnRed, "field 'btnRed'", ImageView.class);
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnRed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSilver, "field 'btnSilver' and method 'onclickbtnSilver'");
    target.btnSilver = Utils.castView(view, R.id.btnSilver, "field 'btnSilver'", ImageView.class);
    viewSilver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnSilver();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOlive, "field 'btnOlive' and method 'onclickbtnOlive'");
    target.btnOlive = Utils.castView(view, R.id.btnOlive, "field 'btnOlive'", ImageView.class);
    viewOlive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnOlive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPurple, "field 'btnPurple' and method 'onclickbtnPurple'");
    target.btnPurple = Utils.castView(view, R.id.btnPurple, "field 'btnPurple'", ImageView.class);
    viewPurple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnPurple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTeal, "field 'btnTeal' and method 'onclickbtnTeal'");
    target.btnTeal = Utils.castView(view, R.id.btnTeal, "field 'btnTeal'", ImageView.class);
    viewTeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnTeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGreen, "field 'btnGreen' and method 'onclickbtnGreen'");
    target.btnGreen = Utils.castView(view, R.id.btnGreen, "field 'btnGreen'", ImageView.class);
    viewGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnGreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMaroon, "field 'btnMaroon' and method 'onclickbtnMaroon'");
    target.btnMaroon = Utils.castView(view, R.id.btnMaroon, "field 'btnMaroon'", ImageView.class);
    viewMaroon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnMaroon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGrey, "field 'btnGrey' and method 'onclickbtnGrey'");
    target.btnGrey = Utils.castView(view, R.id.btnGrey, "field 'btnGrey'", ImageView.class);
    viewGrey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnGrey();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLime, "field 'btnLime' and method 'onclickbtnLime'");
    target.btnLime = Utils.castView(view, R.id.btnLime, "field 'btnLime'", ImageView.class);
    viewLime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnLime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlue, "field 'btnBlue' and method 'onclickbtnBlue'");
    target.btnBlue = Utils.castView(view, R.id.btnBlue, "field 'btnBlue'", ImageView.class);
    viewBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYellow, "field 'btnYellow' and method 'onclickbtnYellow'");
    target.btnYellow = Utils.castView(view, R.id.btnYellow, "field 'btnYellow'", ImageView.class);
    viewYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnYellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlack, "field 'btnBlack' and method 'onclickbtnBlack'");
    target.btnBlack = Utils.castView(view, R.id.btnBlack, "field 'btnBlack'", ImageView.class);
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnBlack();
      }
    });
    // btnPeatch is the last of the sixteen. Its handler name keeps the same spelling as the field.
    view = Utils.findRequiredView(source, R.id.btnPeatch, "field 'btnPeatch' and method 'onclickbtnPeatch'");
    target.btnPeatch = Utils.castView(view, R.id.btnPeatch, "field 'btnPeatch'", ImageView.class);
    viewPeatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbtnPeatch();
      }
    });
    // Plain layout and text fields again, which are bound without a listener and so are not kept
    // here.
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
    target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
    // The pin text view is clickable, so unlike the neighbouring text fields it is kept and given
    // a listener that calls onToolbarPinClick.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
    target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
    viewToolbarPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPinClick();
      }
    });
    // The last two toolbar fields are display-only, so no kept view is stored for them.
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means a repeated call fails at the check above,
    // even if an earlier call stopped partway.
    this.target = null;

    // Nulls every bound field so the activity no longer references views from this layout.
    target.tvTitle = null;
    target.ibBack = null;
    target.ibFaq = null;
    target.textQuestion = null;
    target.chooseBtn = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.btnAqua = null;
    target.btnPink = null;
    target.btnNaviBlue = null;
    target.btnRed = null;
    target.btnSilver = null;
    target.btnOlive = null;
    target.btnPurple = null;
    target.btnTeal = null;
    target.btnGreen = null;
    target.btnMaroon = null;
    target.btnGrey = null;
    target.btnLime = null;
    target.btnBlue = null;
    target.btnYellow = null;
    target.btnBlack = null;
    target.btnPeatch = null;
    target.layoutViewAdd = null;
    target.tvAccountPoints = null;
    target.tvPin = null;
    target.ivUserStatus = null;
    target.tvEmail = null;

    // Each listener is an anonymous class that holds the activity. Removing it cuts the path from
    // the view back to the activity before the kept reference is dropped.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFaq.setOnClickListener(null);
    viewToolbarFaq = null;
    viewAqua.setOnClickListener(null);
    viewAqua = null;
    viewPink.setOnClickListener(null);
    viewPink = null;
    viewNaviBlue.setOnClickListener(null);
    viewNaviBlue = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewSilver.setOnClickListener(null);
    viewSilver = null;
    viewOlive.setOnClickListener(null);
    viewOlive = null;
    viewPurple.setOnClickListener(null);
    viewPurple = null;
    viewTeal.setOnClickListener(null);
    viewTeal = null;
    viewGreen.setOnClickListener(null);
    viewGreen = null;
    viewMaroon.setOnClickListener(null);
    viewMaroon = null;
    viewGrey.setOnClickListener(null);
    viewGrey = null;
    viewLime.setOnClickListener(null);
    viewLime = null;
    viewBlue.setOnClickListener(null);
    viewBlue = null;
    viewYellow.setOnClickListener(null);
    viewYellow = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
    viewPeatch.setOnClickListener(null);
    viewPeatch = null;
    viewToolbarPin.setOnClickListener(null);
    viewToolbarPin = null;
  }
}
