/*
 * Builds the task-selection screen with four game entries: color quiz, emoji match, question game
 * and spin wheel. onCreate binds the views, fills the toolbar with account details, shows ads only
 * when two checks pass, and picks the task name from the shared menu list. It then hands that name
 * to TaskImpl, which replies through the TaskView callback getTaskResponse. That callback shows or
 * hides each entry from the JSON reply. Each game can be opened from its frame or from its image
 * button; both handlers go to the same activity.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.controller.TaskCtrl.TaskImpl;
import com.zalvira.controller.TaskCtrl.TaskView;
import com.zalvira.model.MenuItems;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaskView so the TaskImpl created in onCreate can deliver its replies back into this
 * activity.
 */
public class EasyTaskActivity extends AppCompatActivity implements TaskView {

    /**
     * These fields are package-private because the generated binding class assigns them directly.
     */
    @BindView(R.id.tv_toolbar_title) TextView tvTitle;
    @BindView(R.id.ib_toolbar_back) ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq) ImageButton ibFaq;
    @BindView(R.id.ll_easy_task_color_quiz) FrameLayout llColorQuiz;
    @BindView(R.id.ll_easy_task_match_emoji) FrameLayout llMatchEmoji;
    @BindView(R.id.ll_easy_task_question_game) FrameLayout llQuestionGame;
    @BindView(R.id.ll_easy_task_spin_wheel_game) FrameLayout llSpinWheelGame;
    @BindView(R.id.ib_easy_task_match_color) ImageButton ibMatchColor;
    @BindView(R.id.ib_easy_task_match_emoji) ImageButton ibMatchEmoji;
    @BindView(R.id.ib_easy_task_question_game) ImageButton ibQuestionGame;
    @BindView(R.id.ib_easy_task_spin_wheel_game) ImageButton ibSpinWheel;
    @BindView(R.id.tv_account_points) TextView tvAccountPoints;
    @BindView(R.id.ll_Adview) LinearLayout llAdView;
    @BindView(R.id.iv_toolbar_user_status) ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_pin) TextView tvPin;
    @BindView(R.id.tv_toolbar_email) TextView tvEmail;

    private Intent mIntent;
    Settings mSettings;
    private PublisherInterstitialAd mInterstitialAd;
    TaskImpl mTaskImpl;
    /**
     * Set by checkWhichMenuVisible and then passed to getTaskTypeResponse; it stays null if no
     * menu entry matches.
     */
    private String strTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_task);
        // Binding has to come after setContentView, because the binder finds every view by id in
        // the inflated layout.
        ButterKnife.bind(this);

        // The caller supplies the toolbar title in the "TITLE" extra.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        // Both the Wi-Fi check and the block-status check must pass before the banner and the
        // full-screen ad are set up.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        // Runs whatever those checks returned, so the block dialog is handled on every launch.
        Constant.showBlockDialog(this);

        // Must run before the request below, since it fills strTask.
        checkWhichMenuVisible();
        mTaskImpl = new TaskImpl(this, this);
        // The reply arrives in getTaskResponse, which toggles the four entries.
        mTaskImpl.getTaskTypeResponse(strTask);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    public void showFullScreenAds() {
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this);
        Constant.setFullCounter();
    }

    /**
     * Scans the shared menu list for items whose menu equals "task", ignoring case. Each match
     * overwrites strTask, so if there are several, the last one wins. With no match, strTask keeps
     * its previous value.
     */
    private void checkWhichMenuVisible() {
        ArrayList<MenuItems> arrayMenuItems = Preferences.arrayMenuItems;
        for (int i = 0; i < arrayMenuItems.size(); i++) {
            if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("task")) {
                showTask(arrayMenuItems.get(i).getName());
            }
        }
    }

    @Override
    protected void onResume() {
        // Reapplies the status icon and the points each time the screen returns to the foreground,
        // so values changed in a game screen show up here.
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back) public void onBackButtonClick() {
        onBackPressed();
    }

    private void showTask(String strTask) {
        this.strTask = strTask;
    }

    @Override
    public void showQuestionResponse(String response) {

    }

    @Override
    public void showEmojiTaskResponse(String response) {

    }

    public void gotoColorQuiz() {
        mIntent = new Intent(this, QuizActivity.class);
        startActivity(mIntent);
    }

    public void gotoEmojiQuiz() {
        mIntent = new Intent(this, EmojiActivity.class);
        startActivity(mIntent);
    }

    public void gotoQuestionQuiz() {
        mIntent = new Intent(this, LogoActivity.class);
        startActivity(mIntent);
    }

    public void gotoSpin() {
        mIntent = new Intent(this, SpinActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_easy_task_color_quiz)
    public void onMatchColorClick() {
        gotoColorQuiz();
    }

    @OnClick(R.id.ib_easy_task_match_color)
    public void onMatchColorButtonClick() {
        gotoColorQuiz();
    }

    @OnClick(R.id.ib_easy_task_match_emoji)
    public void onMatchEmojiButtonClick() {
        gotoEmojiQuiz();
    }

    @OnClick(R.id.ib_easy_task_spin_wheel_game)
    public void onMatchSpinButtonClick() {
        gotoSpin();
    }

    @OnClick(R.id.ll_easy_task_match_emoji)
    public void onMatchEmojiClick() {
        gotoEmojiQuiz();
    }

    @OnClick(R.id.ib_easy_task_question_game)
    public void onMatchQuestionButtonClick() {
        gotoQuestionQuiz();
    }

    @OnClick(R.id.ll_easy_task_question_game)
    public void onQuestionGameClick() {
        gotoQuestionQuiz();
    }

    @OnClick(R.id.ll_easy_task_spin_wheel_game)
    public void onSpinWheelClick() {
        gotoSpin();
    }

    /**
     * Opens the detail screen and passes the position under the "NO" extra key.
     */
    public void moveToTaskDetails(int position) {
        Intent intent = new Intent(this, TaskDetailsActivity.class);
        intent.putExtra("NO", position);
        startActivity(intent);
    }

    @Override
    public void getTaskResponse(String response) {
        Log.d("RESPONSE", response);
        try {
            JSONObject jsonObject   = new JSONObject(response);
            String status           = jsonObject.optString("status");
            if (status.equalsIgnoreCase("success")) {
                String strColorQuiz = jsonObject.optString("color_quiz");
                String strEmojiQuiz = jsonObject.optString("emoji_quiz");
                String strSpinQuiz  = jsonObject.optString("spin");
                // The "impression" field decides whether the question game is shown.
                String strQuestion  = jsonObject.optString("impression");

                // optString returns "" for a missing key, so an absent field hides its entry. For
                // example, "color_quiz":"active" makes the color quiz VISIBLE, while "Inactive"
                // makes it GONE.
                llColorQuiz.setVisibility(checkTask(strColorQuiz) ? View.VISIBLE : View.GONE);
                llMatchEmoji.setVisibility(checkTask(strEmojiQuiz) ? View.VISIBLE : View.GONE);
                llSpinWheelGame.setVisibility(checkTask(strSpinQuiz) ? View.VISIBLE : View.GONE);
                llQuestionGame.setVisibility(checkTask(strQuestion) ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for the exact word "Active", compared without case. Values such as "Active
     * " with trailing whitespace count as inactive.
     */
    public boolean checkTask(String task) {
        if (task.equalsIgnoreCase("Active")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes a View argument, the signature the framework needs for a layout onClick attribute.
     * This handler and onVideoClick are not wired in the binding class.
     */
    public void onNewsClick(View view) {
        Intent intent = new Intent(this, NewsActivity.class);
        startActivity(intent);
    }

    public void onVideoClick(View view) {
        Intent intent = new Intent(this, VideoActivity.class);
        startActivity(intent);
    }
}
