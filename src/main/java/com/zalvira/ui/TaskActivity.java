/*
 * Shows the earning-task menu and opens the matching task screen when a row is tapped. onCreate
 * binds the views, fills the toolbar from the stored preferences, starts ads only when both checks
 * in Constant pass, then reveals and labels task rows from the two preference flags and the static
 * menu list. Most row handlers pass that row's title text as the "TITLE" extra, so the labels
 * written during onCreate are the ones the next screen receives. onResume refreshes the points and
 * status views each time the screen returns to the foreground.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.model.MenuItems;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.ProgressDialogHelper;
import com.zalvira.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

public class TaskActivity extends AppCompatActivity {

    private static final String TAG = "TaskActivity";
    @BindView(R.id.ll_task_review_task)
    LinearLayout llReviewTask;
    @BindView(R.id.ll_task_facebook_like)
    LinearLayout llFacebookLike;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.iv_task_watch_news)
    ImageButton ivWatchNews;
    @BindView(R.id.iv_task_watch_video)
    ImageButton ivWatchVideo;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_task_daily_task_sub_title)
    TextView tvDailyTaskSubTitle;
    @BindView(R.id.tv_task_daily_task_title)
    TextView tvDailyTaskTitle;
    @BindView(R.id.ib_task_daily_task)
    ImageButton ibDailyTask;
    @BindView(R.id.ll_task_daily_task)
    LinearLayout llDailyTask;

    @BindView(R.id.tv_app_install_task_sub_title)
    TextView tvAppInstallSubTitle;
    @BindView(R.id.tv_app_install_task_title)
    TextView tvAppInstallTitle;
    @BindView(R.id.ll_task_app_install_task)
    LinearLayout llTaskAppInstall;

    @BindView(R.id.tv_task_fb_like_sub_title)
    TextView tvFBLikeSubTitle;
    @BindView(R.id.tv_task_fb_like_title)
    TextView tvFBLikeTitle;
    @BindView(R.id.ib_task_facebook_like)
    ImageButton ibFacebookLike;

    @BindView(R.id.tv_task_review_task_sub_title)
    TextView tvReviewSubTitle;
    @BindView(R.id.tv_task_review_task_title)
    TextView tvReviewTitle;
    @BindView(R.id.ib_task_review_task)
    ImageButton ibReviewTask;

    @BindView(R.id.tv_task_upload_screenshot_sub_title)
    TextView tvUploadScreenSubTitle;
    @BindView(R.id.tv_task_upload_screenshot_title)
    TextView tvUploadScreenTitle;
    @BindView(R.id.ll_task_upload_screenshot)
    LinearLayout llUploadScreenshot;

    @BindView(R.id.tv_task_youtube_sub_title)
    TextView tvYoutubeSubTitle;
    @BindView(R.id.tv_task_youtube_title)
    TextView tvYoutubeTitle;
    @BindView(R.id.ib_task_youtube)
    ImageButton ibYoutube;
    @BindView(R.id.ll_task_youtube)
    LinearLayout llTaskYoutube;

    @BindView(R.id.tv_task_easy_task_sub_title)
    TextView tvEasyTaskSubTitle;
    @BindView(R.id.tv_task_easy_task_title)
    TextView tvEasyTaskTitle;
    @BindView(R.id.ib_task_easy_task)
    ImageButton ibEasyTask;
    @BindView(R.id.ll_task_easy_task)
    LinearLayout llEasyTask;

    @BindView(R.id.tv_task_extra_income_sub_title)
    TextView tvExtraIncomeSubTitle;
    @BindView(R.id.tv_task_extra_income_title)
    TextView tvExtraIncomeTitle;
    @BindView(R.id.ib_task_extra_income)
    ImageButton ibExtraIncome;
    @BindView(R.id.ll_task_extra_income)
    LinearLayout llExtraTask;

    @BindView(R.id.tv_task_earn_more_money_sub_title)
    TextView tvEarnMoreMoneySubTitle;
    @BindView(R.id.tv_task_earn_more_money_title)
    TextView tvEarnMoreMoneyTitle;
    @BindView(R.id.ib_task_earn_more_money)
    ImageButton ibEarnMoreMoney;
    @BindView(R.id.ll_task_earn_more_money)
    LinearLayout llEarnMoreMoney;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    /**
     * Shared by several handlers, each of which overwrites it before starting an activity, so it
     * only holds the most recently built Intent.
     */
    private Intent intent;

    /**
     * Stays 0 until onEasyTaskButtonClick sets it to 2; goToDetailsActivity sends whatever it
     * holds as the "NO" extra.
     */
    int iTaskNo = 0;

    ProgressDialogHelper mProgressDialogHelper;
    Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Must run before any bound field is touched; calling tvTitle.setText above this line
        // would throw a NullPointerException.
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);
        tvTitle.setText("Task");
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings.setUserDetails(tvAccountPoints);
        // setUserStatus is called with both an ImageView and a TextView, so the status is shown as
        // an icon and as the pin text.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Both the banner and the full-screen ad depend on the same two checks; if either returns
        // false, neither ad is set up.
        if (Constant.checkWifiStatus(TaskActivity.this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        // Runs whether or not the ad condition held.
        Constant.showBlockDialog(TaskActivity.this);
        // Runs after binding so the row titles it writes exist before any click handler reads
        // them.
        checkMenuVisible();
    }

    /**
     * nextInt(5) yields 0 to 4 inclusive, and that value is handed unchanged to
     * Constant.ShowFullScreenAds.
     */
    public void showFullScreenAds() {
        Random random = new Random();
        int num = random.nextInt(5);
        Constant.ShowFullScreenAds(this, num);
    }

    /**
     * The review row's title, set by showEarn when the menu list has a "task_review" entry, is
     * forwarded as "TITLE".
     */
    public void onReviewTaskClick(View view) {
        Intent intent = new Intent(TaskActivity.this, ReviewActivity.class);
        intent.putExtra("TITLE", tvReviewTitle.getText().toString());
        startActivity(intent);
    }

    public void onFacebookButtonClick(View view) {
        // Compared without regard to case, so a stored "BLOCK" also takes the dialog branch.
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            // Blocked users get a notice instead of the task
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            // Android requires window features to be requested before setContentView, otherwise
            // the call fails at runtime.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(getResources().getString(R.string.u_r_block_contact_support));
            dialog.show();
            // Looked up after show() but from the same content view; tapping it only dismisses the
            // dialog, so a blocked user never reaches FacebookLikeActivity.
            TextView btnOk = dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            Intent intent = new Intent(TaskActivity.this, FacebookLikeActivity.class);
            intent.putExtra("TITLE", tvFBLikeTitle.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * First reveals the Facebook and YouTube rows from the integer flags, then walks the menu list
     * and routes each entry by a case-insensitive key. Keys that match nothing are skipped. If two
     * entries share a key, the later one's name and sub-heading overwrite the earlier one's. A row
     * revealed only by a flag keeps whatever text the layout gives it.
     */
    private void checkMenuVisible() {
        if (MyApplication.preferences.getis_fblike() == 1) {
            llFacebookLike.setVisibility(View.VISIBLE);
        }
        if (MyApplication.preferences.getis_youtube() == 1) {
            llTaskYoutube.setVisibility(View.VISIBLE);
        }
        // With an empty list the loop does nothing, so only the flag-driven rows can appear.
        ArrayList<MenuItems> arrayList = Preferences.arrayMenuItems;
        for (int i = 0; i < arrayList.size(); i++) {
            Log.d("TASK", arrayList.get(i).getMenu() + "-");
            // For example, an entry whose menu is "TASK_COMBO" matches here and fills the
            // easy-task row.
            if (arrayList.get(i).getMenu().equalsIgnoreCase("task_combo")) {
                showTask(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("task_review")) {
                showEarn(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("task_googleapp_install")) {
                showInstallation(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("fblike")) {
                showFbLike(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("general_app_4_screenshot")) {
                showUploadScreenshotMenu(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("youtube")) {
                showYoutube(arrayList.get(i));
            } else if (arrayList.get(i).getMenu().equalsIgnoreCase("general_app_install")) {
                setAppInstallTask(arrayList.get(i));
            }
        }
    }

    /**
     * Each show method follows the same pattern: make the row visible, then copy the item's name
     * and sub_heading into that row's two text views.
     */
    private void setAppInstallTask(MenuItems item) {
        llTaskAppInstall.setVisibility(View.VISIBLE);
        tvAppInstallTitle.setText(item.getName());
        tvAppInstallSubTitle.setText(item.getSub_heading());
    }

    private void showYoutube(MenuItems item) {
        llTaskYoutube.setVisibility(View.VISIBLE);
        tvYoutubeTitle.setText(item.getName());
        tvYoutubeSubTitle.setText(item.getSub_heading());
    }

    /**
     * The title written here is what onExtraIncomeButtonClick later sends to MoreMoneyActivity.
     */
    private void showUploadScreenshotMenu(MenuItems item) {
        llExtraTask.setVisibility(View.VISIBLE);
        tvExtraIncomeTitle.setText(item.getName());
        tvExtraIncomeSubTitle.setText(item.getSub_heading());
    }

    private void showEarn(MenuItems item) {
        llReviewTask.setVisibility(View.VISIBLE);
        tvReviewTitle.setText(item.getName());
        tvReviewSubTitle.setText(item.getSub_heading());
    }

    /**
     * The "task_googleapp_install" entry labels the daily-task row, and onDailyTaskButtonClick
     * forwards that label.
     */
    private void showInstallation(MenuItems item) {
        llDailyTask.setVisibility(View.VISIBLE);
        tvDailyTaskTitle.setText(item.getName());
        tvDailyTaskSubTitle.setText(item.getSub_heading());
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        // Delegates entirely to Constant, passing this activity as the context.
        Constant.copyReferralCode(TaskActivity.this);
    }

    /**
     * Filled from the "task_combo" entry; its title becomes the "TITLE" extra in
     * goToDetailsActivity.
     */
    private void showTask(MenuItems item) {
        llEasyTask.setVisibility(View.VISIBLE);
        tvEasyTaskTitle.setText(item.getName());
        tvEasyTaskSubTitle.setText(item.getSub_heading());
    }

    private void showExtraEarn(MenuItems item) {
        llEarnMoreMoney.setVisibility(View.VISIBLE);
        tvEarnMoreMoneyTitle.setText(item.getName());
        tvEarnMoreMoneySubTitle.setText(item.getSub_heading());
    }

    private void showFbLike(MenuItems item) {
        llFacebookLike.setVisibility(View.VISIBLE);
        tvFBLikeTitle.setText(item.getName());
        tvFBLikeSubTitle.setText(item.getSub_heading());
    }

    /**
     * Also runs right after onCreate, so on first launch the points and status are set twice;
     * after returning from a task screen, this call shows the updated values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.iv_task_watch_news)
    public void onWatchNewsButtonClick() {
        intent = new Intent(this, NewsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_task_watch_video)
    public void onWatchVideoButtonClick() {
        intent = new Intent(this, VideoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        // Same effect as the system back button.
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    /**
     * Opens MoreMoneyActivity with the extra-income row's current title.
     */
    public void onExtraIncomeButtonClick(View view) {
        intent = new Intent(this, MoreMoneyActivity.class);
        intent.putExtra("TITLE", tvExtraIncomeTitle.getText().toString());
        startActivity(intent);
    }

    public void onYoutubeButtonClick(View view) {
        intent = new Intent(this, YoutubeActivity.class);
        intent.putExtra("TITLE", tvYoutubeTitle.getText().toString());
        startActivity(intent);
    }

    public void onEasyTaskButtonClick(View view) {
        // Must be set before goToDetailsActivity, which reads the field rather than taking a
        // parameter.
        iTaskNo = 2;
        goToDetailsActivity();
    }

    public void onAppInstallButtonClick(View view) {
        // putExtra returns the same Intent, so the launch is built and started in one expression.
        startActivity(new Intent(TaskActivity.this, AppInstallationTaskActivity.class).putExtra("TITLE", tvAppInstallTitle.getText().toString()));
    }

    public void onDailyTaskButtonClick(View view) {
        intent = new Intent(this, DailyTaskActivity.class);
        intent.putExtra("TITLE", tvDailyTaskTitle.getText().toString());
        startActivity(intent);
    }

    /**
     * Sends the easy-task title together with the current iTaskNo to EasyTaskActivity.
     */
    public void goToDetailsActivity() {
        intent = new Intent(this, EasyTaskActivity.class);
        intent.putExtra("TITLE", tvEasyTaskTitle.getText().toString());
        intent.putExtra("NO", iTaskNo);
        startActivity(intent);
    }

    /**
     * Opens the same screen as onWatchVideoButtonClick, but with the View-argument signature that
     * layout onClick handlers use.
     */
    public void onVideoClick(View view) {
        startActivity(new Intent(this, VideoActivity.class));
    }

    /**
     * Opens the same screen as onWatchNewsButtonClick, also with the View-argument handler
     * signature.
     */
    public void onNewsClick(View view) {
        startActivity(new Intent(this, NewsActivity.class));
    }

    private void showHowToEarn(MenuItems item) {}
}
