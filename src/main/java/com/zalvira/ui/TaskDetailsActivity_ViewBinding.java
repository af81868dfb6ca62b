/*
 * Connects TaskDetailsActivity's annotated fields to the views in its layout and routes clicks on
 * the back, FAQ and play buttons to the activity's handlers. Construction looks up each id in the
 * source view, assigns the fields in order and attaches debounced listeners to the three clickable
 * views, which are also kept here. unbind reverses this once: it clears the fields, removes the
 * listeners and drops the activity reference, and it throws if called again.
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

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private TaskDetailsActivity target;

    private View backClickView;

    private View faqClickView;

    private View taskPlayClickView;

    @UiThread
    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        // Uses the window's decor view, so this form needs the activity's content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message.
        target.llTaskEmoji = Utils.findRequiredViewAsType(source, R.id.ll_task_emoji, "field 'llTaskEmoji'", LinearLayout.class);
        target.llTaskLogo = Utils.findRequiredViewAsType(source, R.id.ll_task_logo, "field 'llTaskLogo'", LinearLayout.class);
        target.llTaskQuiz = Utils.findRequiredViewAsType(source, R.id.ll_task_quiz, "field 'llTaskQuiz'", LinearLayout.class);
        target.llTaskSpin = Utils.findRequiredViewAsType(source, R.id.ll_task_spin, "field 'llTaskSpin'", LinearLayout.class);
        target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        // Found once as a View so the same instance both fills ibBack and receives the listener.
        view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        faqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaqButtonClick();
            }
        });
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_task_details_play, "field 'ibTaskPlay' and method 'onTaskPlayButtonClick'");
        target.ibTaskPlay = Utils.castView(view, R.id.ib_task_details_play, "field 'ibTaskPlay'", ImageButton.class);
        taskPlayClickView = view;
        // The debounced listener ignores a repeat tap that arrives before the previous click was
        // handled, so a double tap starts the task screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskPlayButtonClick();
            }
        });
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailsActivity target = this.target;
        // A second call fails here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTaskEmoji = null;
        target.llTaskLogo = null;
        target.llTaskQuiz = null;
        target.llTaskSpin = null;
        target.ivUserStatus = null;
        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.tvAccountPoints = null;
        target.ibTaskPlay = null;
        target.llAdView = null;

        // The anonymous listeners hold the activity, so detaching them releases that reference
        // from the views.
        backClickView.setOnClickListener(null);
        backClickView = null;
        faqClickView.setOnClickListener(null);
        faqClickView = null;
        taskPlayClickView.setOnClickListener(null);
        taskPlayClickView = null;
    }
}
