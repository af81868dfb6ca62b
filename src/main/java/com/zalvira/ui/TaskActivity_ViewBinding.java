/*
 * Wires the views of the task screen into a TaskActivity and clears them again. The two-argument
 * constructor looks up each required view by id in the source view, casts it and stores it in the
 * matching activity field. For five of those views it also installs a debounced click listener
 * that calls an activity method. The one-argument form uses the activity's window decor view as
 * the source. The listener-bearing views are kept in fields of this class, and unbind must follow
 * construction exactly once: it nulls the activity fields, removes the listeners and forgets the
 * activity.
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

public class TaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private TaskActivity target;

    /**
     * Views with click listeners are held here as well as in the activity, because unbind reaches
     * them after the activity fields are already nulled. The back button (R.id.ib_task_back) has
     * no activity field at all.
     */
    private View faqClickView;

    private View watchNewsClickView;

    private View watchVideoClickView;

    private View pinClickView;

    private View backClickView;

    @UiThread
    public TaskActivity_ViewBinding(TaskActivity target) {
        // Searching from the decor view covers the whole window, so ids anywhere in the content
        // layout are found; setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskActivity_ViewBinding(final TaskActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class, and the quoted text names the field in that error. Lookups run
        // in order, so the first missing view stops binding with the earlier fields already set.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        // A view that needs both a field and a handler is found once as a plain View and then cast
        // for the field, so the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        faqClickView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap calls onFaqButtonClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the activity's handler directly; the clicked view p0 is not passed on.
                target.onFaqButtonClick();
            }
        });
        target.ibDailyTask = Utils.findRequiredViewAsType(source, R.id.ib_task_daily_task, "field 'ibDailyTask'", ImageButton.class);
        target.ibEasyTask = Utils.findRequiredViewAsType(source, R.id.ib_task_easy_task, "field 'ibEasyTask'", ImageButton.class);
        target.ibEarnMoreMoney = Utils.findRequiredViewAsType(source, R.id.ib_task_earn_more_money, "field 'ibEarnMoreMoney'", ImageButton.class);
        target.ibYoutube = Utils.findRequiredViewAsType(source, R.id.ib_task_youtube, "field 'ibYoutube'", ImageButton.class);
        target.ibExtraIncome = Utils.findRequiredViewAsType(source, R.id.ib_task_extra_income, "field 'ibExtraIncome'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.iv_task_watch_news, "field 'ivWatchNews' and method 'onWatchNewsButtonClick'");
        // The cast is to ImageButton, so the layout must declare this id as an ImageButton or a
        // subclass, otherwise castView throws.
        target.ivWatchNews = Utils.castView(view, R.id.iv_task_watch_news, "field 'ivWatchNews'", ImageButton.class);
        watchNewsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWatchNewsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_task_watch_video, "field 'ivWatchVideo' and method 'onWatchVideoButtonClick'");
        target.ivWatchVideo = Utils.castView(view, R.id.iv_task_watch_video, "field 'ivWatchVideo'", ImageButton.class);
        watchVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWatchVideoButtonClick();
            }
        });
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_email, "field 'tvEmail'", TextView.class);
        target.llEasyTask = Utils.findRequiredViewAsType(source, R.id.ll_task_easy_task, "field 'llEasyTask'", LinearLayout.class);
        target.llDailyTask = Utils.findRequiredViewAsType(source, R.id.ll_task_daily_task, "field 'llDailyTask'", LinearLayout.class);
        target.llEarnMoreMoney = Utils.findRequiredViewAsType(source, R.id.ll_task_earn_more_money, "field 'llEarnMoreMoney'", LinearLayout.class);
        target.llExtraTask = Utils.findRequiredViewAsType(source, R.id.ll_task_extra_income, "field 'llExtraTask'", LinearLayout.class);
        target.llUploadScreenshot = Utils.findRequiredViewAsType(source, R.id.ll_task_upload_screenshot, "field 'llUploadScreenshot'", LinearLayout.class);
        target.llFacebookLike = Utils.findRequiredViewAsType(source, R.id.ll_task_facebook_like, "field 'llFacebookLike'", LinearLayout.class);
        target.llTaskYoutube = Utils.findRequiredViewAsType(source, R.id.ll_task_youtube, "field 'llTaskYoutube'", LinearLayout.class);
        // Here the clickable view is a TextView rather than a button; any View accepts the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_pin, "field 'tvPin' and method 'onToolbarPinClick'");
        target.tvPin = Utils.castView(view, R.id.tv_toolbar_pin, "field 'tvPin'", TextView.class);
        pinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarPinClick();
            }
        });
        target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_user_status, "field 'ivUserStatus'", ImageView.class);
        target.llReviewTask = Utils.findRequiredViewAsType(source, R.id.ll_task_review_task, "field 'llReviewTask'", LinearLayout.class);
        target.ibReviewTask = Utils.findRequiredViewAsType(source, R.id.ib_task_review_task, "field 'ibReviewTask'", ImageButton.class);
        target.tvAppInstallTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_install_task_title, "field 'tvAppInstallTitle'", TextView.class);
        target.tvAppInstallSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_install_task_sub_title, "field 'tvAppInstallSubTitle'", TextView.class);
        target.llTaskAppInstall = Utils.findRequiredViewAsType(source, R.id.ll_task_app_install_task, "field 'llTaskAppInstall'", LinearLayout.class);
        target.tvEasyTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_easy_task_title, "field 'tvEasyTaskTitle'", TextView.class);
        target.tvEasyTaskSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_easy_task_sub_title, "field 'tvEasyTaskSubTitle'", TextView.class);
        target.tvDailyTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_daily_task_title, "field 'tvDailyTaskTitle'", TextView.class);
        target.tvDailyTaskSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_daily_task_sub_title, "field 'tvDailyTaskSubTitle'", TextView.class);
        target.tvEarnMoreMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_earn_more_money_title, "field 'tvEarnMoreMoneyTitle'", TextView.class);
        target.tvEarnMoreMoneySubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_earn_more_money_sub_title, "field 'tvEarnMoreMoneySubTitle'", TextView.class);
        target.tvFBLikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_fb_like_title, "field 'tvFBLikeTitle'", TextView.class);
        target.tvFBLikeSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_fb_like_sub_title, "field 'tvFBLikeSubTitle'", TextView.class);
        target.tvYoutubeTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_youtube_title, "field 'tvYoutubeTitle'", TextView.class);
        target.tvYoutubeSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_youtube_sub_title, "field 'tvYoutubeSubTitle'", TextView.class);
        target.tvExtraIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_extra_income_title, "field 'tvExtraIncomeTitle'", TextView.class);
        target.tvExtraIncomeSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_extra_income_sub_title, "field 'tvExtraIncomeSubTitle'", TextView.class);
        target.tvUploadScreenTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_upload_screenshot_title, "field 'tvUploadScreenTitle'", TextView.class);
        target.tvUploadScreenSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_upload_screenshot_sub_title, "field 'tvUploadScreenSubTitle'", TextView.class);
        target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_review_task_title, "field 'tvReviewTitle'", TextView.class);
        target.tvReviewSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_review_task_sub_title, "field 'tvReviewSubTitle'", TextView.class);
        target.ibFacebookLike = Utils.findRequiredViewAsType(source, R.id.ib_task_facebook_like, "field 'ibFacebookLike'", ImageButton.class);
        // Only the handler is bound for R.id.ib_task_back. The toolbar back button stored in
        // ibBack above gets no listener in this class.
        view = Utils.findRequiredView(source, R.id.ib_task_back, "method 'onBackButtonClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the method clear the field before the bulk
        // nulling. A second call then sees null and throws instead of repeating the work.
        TaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to views of its layout.
        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.ibDailyTask = null;
        target.ibEasyTask = null;
        target.ibEarnMoreMoney = null;
        target.ibYoutube = null;
        target.ibExtraIncome = null;
        target.ivWatchNews = null;
        target.ivWatchVideo = null;
        target.tvAccountPoints = null;
        target.llAdView = null;
        target.tvEmail = null;
        target.llEasyTask = null;
        target.llDailyTask = null;
        target.llEarnMoreMoney = null;
        target.llExtraTask = null;
        target.llUploadScreenshot = null;
        target.llFacebookLike = null;
        target.llTaskYoutube = null;
        target.tvPin = null;
        target.ivUserStatus = null;
        target.llReviewTask = null;
        target.ibReviewTask = null;
        target.tvAppInstallTitle = null;
        target.tvAppInstallSubTitle = null;
        target.llTaskAppInstall = null;
        target.tvEasyTaskTitle = null;
        target.tvEasyTaskSubTitle = null;
        target.tvDailyTaskTitle = null;
        target.tvDailyTaskSubTitle = null;
        target.tvEarnMoreMoneyTitle = null;
        target.tvEarnMoreMoneySubTitle = null;
        target.tvFBLikeTitle = null;
        target.tvFBLikeSubTitle = null;
        target.tvYoutubeTitle = null;
        target.tvYoutubeSubTitle = null;
        target.tvExtraIncomeTitle = null;
        target.tvExtraIncomeSubTitle = null;
        target.tvUploadScreenTitle = null;
        target.tvUploadScreenSubTitle = null;
        target.tvReviewTitle = null;
        target.tvReviewSubTitle = null;
        target.ibFacebookLike = null;

        // Each anonymous listener captures the activity, so leaving it attached would keep the
        // activity reachable from the view. Clearing it detaches that link before the view
        // reference itself is dropped.
        faqClickView.setOnClickListener(null);
        faqClickView = null;
        watchNewsClickView.setOnClickListener(null);
        watchNewsClickView = null;
        watchVideoClickView.setOnClickListener(null);
        watchVideoClickView = null;
        pinClickView.setOnClickListener(null);
        pinClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
