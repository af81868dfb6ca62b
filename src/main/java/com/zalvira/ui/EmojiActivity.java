/*
 * Runs a timed emoji quiz. A random index from 0 to 15 picks one of sixteen emoji drawables to
 * show in btnSelectEMoogis, the user taps one of sixteen answer buttons to set intUserAns, and the
 * done button compares that with intRightAns. A right answer is reported through
 * TaskImpl.addImpression, and the reply arrives in showEmojiTaskResponse, which stores the new
 * balance and quiz counters in MyApplication.preferences. One Handler re-enables the done button
 * 15 seconds after creation and after each submission, and loads the next question 5 seconds after
 * a graded answer. The same index names an emoji in imageId, the question pickers,
 * setEmojiSelection and the click handlers.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.controller.TaskCtrl.TaskImpl;
import com.zalvira.controller.TaskCtrl.TaskView;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaskView so TaskImpl can hand server replies back to this activity; only
 * showEmojiTaskResponse does any work with them.
 */
public class EmojiActivity extends AppCompatActivity implements TaskView {

    /**
     * Shows the emoji the user must find; setImageId loads it with Glide, and generateRandomNumber
     * makes it visible.
     */
    @BindView(R.id.btnSelectEMoogis)
    ImageView btnSelectEMoogis;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    /**
     * Submit button; it starts disabled and is disabled again on every click until
     * enableQuizDoneRunnable runs 15 seconds later.
     */
    @BindView(R.id.ib_emoji_quiz_done)
    ImageButton ibQuizDone;
    /**
     * Container handed to mSettings.initAds when the Wi-Fi and block checks in onCreate both pass.
     */
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    /**
     * The sixteen answer buttons; their click handlers assign indices 0 to 15 in imageId order, so
     * the _13 heart-eyes button is 12 and the _14 smiling-face button is 13.
     */
    @BindView(R.id.btndisappointed_but_relieved_face_1)
    ImageView btndisappointed_but_relieved_face_1;
    @BindView(R.id.btnface_blowing_kiss2)
    ImageView btnface_blowing_kiss2;
    @BindView(R.id.btnface_savouring_delicious_food_3)
    ImageView btnface_savouring_delicious_food_3;
    @BindView(R.id.btnface_with_stuck_out_tongue_winking_eye_4)
    ImageView btnface_with_stuck_out_tongue_winking_eye_4;
    @BindView(R.id.btnface_with_tears_of_joy_5)
    ImageView btnface_with_tears_of_joy_5;
    @BindView(R.id.btnflushed_face_6)
    ImageView btnflushed_face_6;
    @BindView(R.id.btngrimacing_face_7)
    ImageView btngrimacing_face_7;
    @BindView(R.id.btngrinning_face_with_smiling_eyes_8)
    ImageView btngrinning_face_with_smiling_eyes_8;
    @BindView(R.id.btnhugging_face_9)
    ImageView btnhugging_face_9;
    @BindView(R.id.btnmoney_mouth_face_10)
    ImageView btnmoney_mouth_face_10;
    @BindView(R.id.btnneutral_face_11)
    ImageView btnneutral_face_11;
    @BindView(R.id.btnpensive_face_12)
    ImageView btnpensive_face_12;
    @BindView(R.id.btnsmiling_face_14)
    ImageView btnsmiling_face_14;
    @BindView(R.id.btnsmiling_face_with_heart_eyes_13)
    ImageView btnsmiling_face_with_heart_eyes_13;
    @BindView(R.id.btnsmirking_face_15)
    ImageView btnsmirking_face_15;
    @BindView(R.id.btnupside_down_face_16)
    ImageView btnupside_down_face_16;
    /**
     * Frames around the answer buttons; setEmojiSelection gives every frame the round background
     * and then marks only the chosen one.
     */
    @BindView(R.id.ll_disappointed_but_relieved_face_1)
    LinearLayout ll_disappointed_but_relieved_face_1;
    @BindView(R.id.ll_face_blowing_kiss_2)
    LinearLayout ll_face_blowing_kiss2;
    @BindView(R.id.ll_face_savouring_delicious_food_3)
    LinearLayout ll_face_savouring_delicious_food_3;
    @BindView(R.id.ll_face_with_stuck_out_tongue_winking_eye_4)
    LinearLayout ll_face_with_stuck_out_tongue_winking_eye_4;
    @BindView(R.id.ll_face_with_tears_of_joy_5)
    LinearLayout ll_face_with_tears_of_joy_5;
    @BindView(R.id.ll_flushed_face_6)
    LinearLayout ll_flushed_face_6;
    @BindView(R.id.ll_grimacing_face_7)
    LinearLayout ll_grimacing_face_7;
    @BindView(R.id.ll_grinning_face_with_smiling_eyes_8)
    LinearLayout ll_grinning_face_with_smiling_eyes_8;
    @BindView(R.id.ll_hugging_face_9)
    LinearLayout ll_hugging_face_9;
    @BindView(R.id.ll_money_mouth_face_10)
    LinearLayout ll_money_mouth_face_10;
    @BindView(R.id.ll_neutral_face_11)
    LinearLayout ll_neutral_face_11;
    @BindView(R.id.ll_pensive_face_12)
    LinearLayout ll_pensive_face_12;
    @BindView(R.id.ll_smiling_face_14)
    LinearLayout ll_smiling_face_14;
    @BindView(R.id.ll_smiling_face_with_heart_eyes_13)
    LinearLayout ll_smiling_face_with_heart_eyes_13;
    @BindView(R.id.ll_smirking_face_15)
    LinearLayout ll_smirking_face_15;
    @BindView(R.id.ll_upside_down_face_16)
    LinearLayout ll_upside_down_face_16;

    PublisherInterstitialAd mInterstitialAd;
    private Settings mSettings;
    private NativeExpressAdView mAdmobAdView;
    Animation animMove;
    /**
     * Set to the emoji's name by generateRandomNumberSmilyName, or to a fixed prompt before
     * generateRandomNumber runs.
     */
    String strQuestion = "";
    /**
     * Only intUserAns gets the -1 initializer, and -1 means nothing is selected yet; intRightAns
     * starts at 0 until a question generator sets it to the picked index.
     */
    int intRightAns, intUserAns = -1;
    TextView txtBalance;
    TaskImpl taskImpl;

    /**
     * Created in onCreate; it runs both the 15-second re-enable and the 5-second next-question
     * runnables, and onDestroy removes everything queued on it.
     */
    private Handler handler;
    /**
     * One shared instance, posted again on each done click, so the delay always restarts from the
     * latest click.
     */
    private Runnable enableQuizDoneRunnable;
    /**
     * Index order defines the answer numbering: imageId[i] is the picture whose answer button sets
     * intUserAns to i, and entry 12 is the heart-eyes face before the plain smiling face at 13.
     */
    Integer[] imageId = {
            R.drawable.disappointed_but_relieved_face_1,
            R.drawable.face_blowing_kiss2,
            R.drawable.face_savouring_delicious_food_3,
            R.drawable.face_with_stuck_out_tongue_winking_eye_4,
            R.drawable.face_with_tears_of_joy_5,
            R.drawable.flushed_face_6,
            R.drawable.grimacing_face_7,
            R.drawable.grinning_face_with_smiling_eyes_8,
            R.drawable.hugging_face_9,
            R.drawable.money_mouth_face_10,
            R.drawable.neutral_face_11,
            R.drawable.pensive_face_12,
            R.drawable.smiling_face_with_heart_eyes_13,
            R.drawable.smiling_face_14,
            R.drawable.smirking_face_15,
            R.drawable.upside_down_face_16
    };
    private String TAG = "EmojiActivity";

    /**
     * Binds the views, fills the toolbar from Settings and preferences, shows the first question,
     * optionally loads ads, then starts the 15-second lock and checks the daily limit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji);
        // Must run before any bound field is used; until it does, every @BindView field is still
        // null.
        ButterKnife.bind(this);
        tvTitle.setText("Emoji");
        mSettings = new Settings(EmojiActivity.this);

        mSettings.setUserDetails(tvAccountPoints);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Locked at start, so a submission is only possible after the delayed runnable posted
        // below has run.
        ibQuizDone.setEnabled(false);
        taskImpl = new TaskImpl(EmojiActivity.this, this);
        // The first question is always the find-this-picture kind; name questions come only from
        // the 5-second follow-up in the done handler.
        generateRandomNumber();

       // Ads and the interstitial are requested only when both Constant checks return true.
       if (Constant.checkWifiStatus(this)&&Constant.checkUserBlockStatus()){
            mSettings.initAds(llAdView);
        showFullScreenAds();

   }

        // Called on every creation, independent of the ad check above; checkTodayTask calls it
        // again for a blocked user.
        Constant.showBlockDialog(this);
        handler = new Handler();
        // The done button is re-enabled 15 seconds after each submission
        enableQuizDoneRunnable = new Runnable() {
            @Override
            public void run() {
                ibQuizDone.setEnabled(true);
            }
        };
        handler.postDelayed(enableQuizDoneRunnable, 15000);
        // Runs after the lock is scheduled; if today's count already reaches the total, the
        // non-cancelable dialog opens at once and its OK button closes the activity.
        checkTodayTask();

    }

    /**
     * A new interstitial object is built on each call; showing the ad is left to
     * Constant.ShowFullScreenAds, and setFullCounter is then called once per request.
     */
    public void showFullScreenAds() {
        mInterstitialAd = new PublisherInterstitialAd(this);

        Constant.ShowFullScreenAds(this);
        Constant.setFullCounter();
    }

    /**
     * Refreshes the status icon and points each time the activity returns to the foreground, for
     * example after FaqActivity closes, so the toolbar shows the current preference values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so neither the re-enable nor
        // the next-question runnable touches views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the daily limit from preferences; Integer.parseInt throws NumberFormatException if
     * either stored count is not a plain integer.
     */
    private void checkTodayTask() {
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            int totalCount = Integer.parseInt(MyApplication.preferences.gettotal_emoji_quiz());
            int todayCount = Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz());
            // Uses <= so a count that reaches or passes the total ends the quiz; for example,
            // total 20 and today 20 or 21 both open the dialog.
            if (totalCount <= todayCount) {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(this);
        }
    }


    /**
     * Image-only question: picks the answer index and shows that picture, without setting
     * strQuestion.
     */
    private void generateRandomNumber() {
        btnSelectEMoogis.setVisibility(View.VISIBLE);
        Random rand = new Random();
        // nextInt(16) returns 0 to 15 inclusive, exactly the valid indices of imageId.
        int pickedNumber = rand.nextInt(16);
        Log.e(TAG, "onCreate pickedNumber: " + pickedNumber);
        // Each branch sets intRightAns to pickedNumber itself; for example 7 gives intRightAns 7
        // and shows imageId[7], grinning_face_with_smiling_eyes_8.
        if (pickedNumber == 0) {
            intRightAns = 0;
        } else if (pickedNumber == 1) {
            intRightAns = 1;
        } else if (pickedNumber == 2) {
            intRightAns = 2;
        } else if (pickedNumber == 3) {
            intRightAns = 3;
        } else if (pickedNumber == 4) {
            intRightAns = 4;
        } else if (pickedNumber == 5) {
            intRightAns = 5;
        } else if (pickedNumber == 6) {
            intRightAns = 6;
        } else if (pickedNumber == 7) {
            intRightAns = 7;
        } else if (pickedNumber == 8) {
            intRightAns = 8;
        } else if (pickedNumber == 9) {
            intRightAns = 9;
        } else if (pickedNumber == 10) {
            intRightAns = 10;
        } else if (pickedNumber == 11) {
            intRightAns = 11;
        } else if (pickedNumber == 12) {
            intRightAns = 12;
        } else if (pickedNumber == 13) {
            intRightAns = 13;
        } else if (pickedNumber == 14) {
            intRightAns = 14;
        } else if (pickedNumber == 15) {
            intRightAns = 15;
        }
        setImageId(pickedNumber);

    }

    /**
     * Name question: picks the answer index like generateRandomNumber and also stores that emoji's
     * display name in strQuestion.
     */
    private void generateRandomNumberSmilyName() {
        Random rand = new Random();
        int pickedNumber = rand.nextInt(16);
        Log.e(TAG, "onCreate pickedNumber: " + pickedNumber);
        // Names follow imageId order; for example 12 sets "Smiling Face With Heart-Eyes" and
        // imageId[12] is smiling_face_with_heart_eyes_13, while 13 is the plain "Smiling Face".
        if (pickedNumber == 0) {
            intRightAns = 0;
            strQuestion = "Disappointed but Relieved Face";
        } else if (pickedNumber == 1) {
            intRightAns = 1;
            strQuestion = "Face Blowing a Kiss";
        } else if (pickedNumber == 2) {
            intRightAns = 2;
            strQuestion = "Face Savouring Delicious Food";

        } else if (pickedNumber == 3) {
            intRightAns = 3;
            strQuestion = "Face With Stuck-Out Tongue & Winking Eye";
        } else if (pickedNumber == 4) {
            intRightAns = 4;
            strQuestion = "Face With Tears of Joy";
        } else if (pickedNumber == 5) {
            intRightAns = 5;
            strQuestion = "Flushed Face";
        } else if (pickedNumber == 6) {
            intRightAns = 6;
            strQuestion = "Grimacing Face";
        } else if (pickedNumber == 7) {
            intRightAns = 7;
            strQuestion = "Grinning Face With Smiling Eyes";
        } else if (pickedNumber == 8) {
            intRightAns = 8;
            strQuestion = "Hugging Face";
        } else if (pickedNumber == 9) {
            intRightAns = 9;
            strQuestion = "Money Mouth Face";
        } else if (pickedNumber == 10) {
            intRightAns = 10;
            strQuestion = "Neutral Face";
        } else if (pickedNumber == 11) {
            intRightAns = 11;
            strQuestion = "Pensive Face";
        } else if (pickedNumber == 12) {
            intRightAns = 12;
            strQuestion = "Smiling Face With Heart-Eyes";
        } else if (pickedNumber == 13) {
            intRightAns = 13;
            strQuestion = "Smiling Face";
        } else if (pickedNumber == 14) {
            intRightAns = 14;
            strQuestion = "Smirking Face";
        } else if (pickedNumber == 15) {
            intRightAns = 15;
            strQuestion = "Upside-Down Face";
        }

        // The picture for the same index is still loaded into btnSelectEMoogis, so both question
        // kinds show the answer image.
        setImageId(pickedNumber);
    }


    /**
     * selectedImage must be 0 to 15, or the imageId lookup throws ArrayIndexOutOfBoundsException;
     * the sender icon stands in while loading and if loading fails.
     */
    public void setImageId(int selectedImage) {

        Glide.with(this).load(imageId[selectedImage]).placeholder(getResources().getDrawable(R.drawable.ic_history_sender_icon)).error(getResources().getDrawable(R.drawable.ic_history_sender_icon)).into(btnSelectEMoogis);

    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * Opens the FAQ screen; onResume refreshes the toolbar when the user comes back.
     */
    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    /**
     * Grades the current selection, reports a right answer to the server, and schedules the next
     * question or the close.
     */
    @OnClick(R.id.ib_emoji_quiz_done)
    public void onEmojiQuizDoneButtonClick() {
        // The lock and its 15-second re-enable happen on every click, including clicks with no
        // answer selected or when the quota is already done.
        ibQuizDone.setEnabled(false);
        handler.postDelayed(enableQuizDoneRunnable, 15000);

        // A user whose stored block status is "block", in any letter case, gets only the block
        // dialog and no grading.
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            int totalCount = Integer.parseInt(MyApplication.preferences.gettotal_emoji_quiz());
            int todayCount = Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz());
            if (totalCount <= todayCount) {
                showDialog("Your today task has been completed.");
            } else {
                // -1 is the no-selection value set at field creation and after each question
                // change.
                if (intUserAns == -1) {
                    Toast.makeText(this, "Select your Ans", Toast.LENGTH_SHORT).show();
                } else {
                    // Hiding the button stops a second grading of the same question until the
                    // 5-second runnable shows it again.
                    ibQuizDone.setVisibility(View.GONE);
                    if (intUserAns == intRightAns) {
                        Toast.makeText(this, "Your Answer is right", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, "Your Answer is Wrong", Toast.LENGTH_SHORT).show();

                    }


                    // Only a right answer sends addImpression; a wrong answer makes no request, so
                    // the stored today count stays the same for the next check.
                    if (intUserAns == intRightAns) {
                        Log.e(TAG, "run right Answer: ");
                        taskImpl.addImpression(MyApplication.preferences.getId(), "1", "Emoji", Constant.getWiFiStatus(this), "");
                    }

                    // After 5 seconds load the next question, or close when the daily limit is reached
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Integer.valueOf is unboxed for ==, so this compares two int values;
                            // when they are equal, the activity is finished.
                            if (Integer.valueOf(MyApplication.preferences.gettotal_emoji_quiz()) == Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz())) {
                                EmojiActivity.this.finish();
                            }
                            ibQuizDone.setVisibility(View.VISIBLE);
                            // The counts read here are the ones showEmojiTaskResponse has stored
                            // by the time the runnable runs.
                            if (Integer.parseInt(MyApplication.preferences.gettotal_emoji_quiz()) > Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz())) {

                                // Clearing intUserAns forces a new tap before the next submission;
                                // intRightAns is set again by whichever generator runs below.
                                intUserAns = -1;
                                intRightAns = -1;
                                // A count divisible by 5 brings a name question and any other
                                // count an image question; for example today 10 gives a name
                                // question and 11 an image question, and 0 also gives a name
                                // question.
                                if (Integer.parseInt(MyApplication.preferences.gettoday_emoji_quiz()) % 5 == 0) {
                                    generateRandomNumberSmilyName();
                                } else {
                                    strQuestion = "Find this Emojis from belo list.";
                                    generateRandomNumber();
                                }

                                Log.e(TAG, "run intUserAns : " + intUserAns);
                                Log.e(TAG, "run intRightAns : " + intRightAns);
                            }
                        }
                    }, 5000);
                }
            }
        } else {
            Constant.showBlockDialog(this);
        }

    }


    /**
     * Tapping the PIN text leaves the referral-code copy to Constant.copyReferralCode.
     */
    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }


    /**
     * Shows strResponse in a full-screen translucent dialog; OK is the only exit, and it dismisses
     * the dialog and finishes the activity.
     */
    public void showDialog(String strResponse) {
        final Dialog popUpDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        popUpDialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) popUpDialog.findViewById(R.id.taxtMessage);

        // Both touching outside and the back key are disabled, so the user cannot stay on the quiz
        // after a limit message.
        popUpDialog.setCanceledOnTouchOutside(false);
        popUpDialog.setCancelable(false);
        taxtMessage.setText(strResponse);
        popUpDialog.show();
        TextView txtOk = (TextView) popUpDialog.findViewById(R.id.txtOk);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                EmojiActivity.this.finish();

            }
        });
    }


    /**
     * Clears every button background to transparent and every frame to the round drawable, then
     * marks only the frame at selection.
     */
    private void setEmojiSelection(int selection) {

        btndisappointed_but_relieved_face_1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_blowing_kiss2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_savouring_delicious_food_3.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_with_stuck_out_tongue_winking_eye_4.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnface_with_tears_of_joy_5.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnflushed_face_6.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btngrimacing_face_7.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btngrinning_face_with_smiling_eyes_8.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnhugging_face_9.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnmoney_mouth_face_10.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnneutral_face_11.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnpensive_face_12.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmiling_face_with_heart_eyes_13.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmiling_face_14.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnsmirking_face_15.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        btnupside_down_face_16.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ll_disappointed_but_relieved_face_1.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_face_blowing_kiss2.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_face_savouring_delicious_food_3.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_face_with_stuck_out_tongue_winking_eye_4.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_face_with_tears_of_joy_5.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_flushed_face_6.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_grimacing_face_7.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_grinning_face_with_smiling_eyes_8.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_hugging_face_9.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_money_mouth_face_10.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_neutral_face_11.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_pensive_face_12.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_smiling_face_with_heart_eyes_13.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_smiling_face_14.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_smirking_face_15.setBackgroundResource(R.drawable.ic_emoji_round);
        ll_upside_down_face_16.setBackgroundResource(R.drawable.ic_emoji_round);

        // A value outside 0 to 15, such as -1, matches no branch and leaves every frame unmarked.
        if (selection == 0) {
            ll_disappointed_but_relieved_face_1.setBackgroundResource(R.drawable.shape_check_emoji_box);
        } else if (selection == 1) {
            ll_face_blowing_kiss2.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 2) {
            ll_face_savouring_delicious_food_3.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 3) {
            ll_face_with_stuck_out_tongue_winking_eye_4.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 4) {
            ll_face_with_tears_of_joy_5.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 5) {
            ll_flushed_face_6.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 6) {
            ll_grimacing_face_7.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 7) {
            ll_grinning_face_with_smiling_eyes_8.setBackgroundResource(R.drawable.shape_check_emoji_box);
        } else if (selection == 8) {
            ll_hugging_face_9.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 9) {
            ll_money_mouth_face_10.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 10) {
            ll_neutral_face_11.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 11) {
            ll_pensive_face_12.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 12) {
            ll_smiling_face_with_heart_eyes_13.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 13) {
            ll_smiling_face_14.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 14) {
            ll_smirking_face_15.setBackgroundResource(R.drawable.shape_check_emoji_box);

        } else if (selection == 15) {
            ll_upside_down_face_16.setBackgroundResource(R.drawable.shape_check_emoji_box);

        }
    }


    /**
     * Each answer handler stores its fixed index in intUserAns and redraws the selection; the
     * index is what onEmojiQuizDoneButtonClick compares with intRightAns.
     */
    @OnClick(R.id.btndisappointed_but_relieved_face_1)
    public void onclickbtndisappointed_but_relieved_face_1() {
        intUserAns = 0;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_blowing_kiss2)
    public void onclickbtnface_blowing_kiss2() {
        intUserAns = 1;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_savouring_delicious_food_3)
    public void onclickbtnface_savouring_delicious_food_3() {
        intUserAns = 2;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_with_stuck_out_tongue_winking_eye_4)
    public void onclickbtnface_with_stuck_out_tongue_winking_eye_4() {
        intUserAns = 3;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnface_with_tears_of_joy_5)
    public void onclickbtnface_with_tears_of_joy_5() {
        intUserAns = 4;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnflushed_face_6)
    public void onclickbtnflushed_face_6() {
        intUserAns = 5;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btngrimacing_face_7)
    public void onclickbtngrimacing_face_7() {
        intUserAns = 6;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btngrinning_face_with_smiling_eyes_8)
    public void onclickbtngrinning_face_with_smiling_eyes_8() {
        intUserAns = 7;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnhugging_face_9)
    public void onclickbtnhugging_face_9() {
        intUserAns = 8;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnmoney_mouth_face_10)
    public void onclickbtnmoney_mouth_face_10() {
        intUserAns = 9;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnneutral_face_11)
    public void onclickbtnneutral_face_11() {
        intUserAns = 10;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnpensive_face_12)
    public void onclickbtnpensive_face_12() {
        intUserAns = 11;
        setEmojiSelection(intUserAns);
    }

    /**
     * Index 12, not 13, because imageId lists heart-eyes before the plain smiling face.
     */
    @OnClick(R.id.btnsmiling_face_with_heart_eyes_13)
    public void onclickbtnsmiling_face_with_heart_eyes_13() {
        intUserAns = 12;
        setEmojiSelection(intUserAns);
    }

    /**
     * Index 13 matches imageId[13], smiling_face_14.
     */
    @OnClick(R.id.btnsmiling_face_14)
    public void onclickbtnsmiling_face_14() {
        intUserAns = 13;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnsmirking_face_15)
    public void onclickbtnsmirking_face_15() {
        intUserAns = 14;
        setEmojiSelection(intUserAns);
    }

    @OnClick(R.id.btnupside_down_face_16)
    public void onclickbtnupside_down_face_16() {
        intUserAns = 15;
        setEmojiSelection(intUserAns);
    }

    /**
     * Handles the addImpression reply: on "success" it stores the new balance and counters, may
     * show an ad and may close; on "fail" it records a block or shows an out-click error; any
     * other status with a message is shown as an error.
     */
    @Override
    public void showEmojiTaskResponse(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            Log.d("BALANCE", jsonObject.optString("balance"));
            // This first refresh uses the old stored values; the call at the end of the success
            // branch shows the new ones.
            mSettings.setUserDetails(tvAccountPoints);
            // getString throws JSONException when "status" is missing; the catch below only prints
            // the trace, so such a reply changes nothing.
            if (jsonObject.getString("status").equals("success")) {
                // The same "balance" value is written both as total earnings and as the current
                // balance.
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.settotal_impression(jsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jsonObject.optString("today_impression"));
                MyApplication.preferences.settotal_spin(jsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jsonObject.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(jsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jsonObject.optString("today_color_quiz"));
                // These two counters drive the limit checks in checkTodayTask, the done handler
                // and its 5-second runnable.
                MyApplication.preferences.settotal_emoji_quiz(jsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jsonObject.optString("today_emoji_quiz"));
                if (Constant.checkWifiStatus(this)&&Constant.checkUserBlockStatus()) {
                    showFullScreenAds();
                }
                // TextUtils.equals compares the raw strings; "20" and "20" close the activity, but
                // "020" and "20" would not, even though parseInt reads both as 20.
                if (jsonObject.has("message") && TextUtils.equals(MyApplication.preferences.gettoday_emoji_quiz(), MyApplication.preferences.gettotal_emoji_quiz())) {
                    finish();
                }
                mSettings.setUserDetails(tvAccountPoints);
            } else if (jsonObject.getString("status").equals("fail")) {
                boolean isBlock = false;
                // Defaults used when the reply has no "content" object or lacks a field: zero
                // out-clicks and not blocked.
                String clickCount = "0";
                if (jsonObject.has("content")) {
                    JSONObject contentObj = jsonObject.getJSONObject("content");
                    if (contentObj.has("out_click")) {
                        clickCount = contentObj.getString("out_click");
                    }
                    if (contentObj.has("is_block") && contentObj.getBoolean("is_block")) {
                        isBlock = true;
                    }
                }
                if (isBlock) {
                    // Storing "block" sends later done clicks and checkTodayTask down their
                    // block-dialog branch.
                    MyApplication.preferences.setBlock_status("block");
                    Constant.showBlockDialog(this);
                } else {
                    if (jsonObject.has("message")) {
                        // The title shows the server's out-click count; for example out_click "3"
                        // gives "Out Click(3)".
                        String title = "Out Click(" + clickCount + ")";
                        Constant.showError(this, title, jsonObject.getString("message"));
                    }
                }
            } else if (jsonObject.has("message")) {
                // Any status other than "success" or "fail" that carries a message is shown under
                // this title.
                String title = "Sending Credit";
                Constant.showError(EmojiActivity.this, title, jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * This TaskView callback has an empty body in this activity.
     */
    @Override
    public void getTaskResponse(String response) {

    }

    /**
     * This TaskView callback has an empty body in this activity.
     */
    @Override
    public void showQuestionResponse(String response) {

    }
}
