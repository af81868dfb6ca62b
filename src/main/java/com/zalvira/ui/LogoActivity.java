/*
 * Runs a timed logo quiz. onCreate asks TaskImpl for a question; showQuestionResponse parses the
 * logo URL, four options and the right letter into fields, and setImage shows them. Tapping an
 * option stores its position in selPos and its letter in answer. The done button checks the block
 * status and daily counters in MyApplication.preferences, then checkAns waits five seconds before
 * comparing. A right answer calls addImpression, and showEmojiTaskResponse stores the returned
 * balance and counters, fetches the next question and closes the screen once today's count matches
 * the total.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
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
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

/*
    Logo quiz: shows a logo with four answers and credits an impression
    when the selected answer is right.
*/
public class LogoActivity extends AppCompatActivity implements TaskView {
    private static final String TAG = "LogoActivity";
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_question_ans_a)
    TextView tvQuestionA;
    @BindView(R.id.tv_question_ans_b)
    TextView tvQuestionB;
    @BindView(R.id.tv_question_ans_c)
    TextView tvQuestionC;
    @BindView(R.id.tv_question_ans_d)
    TextView tvQuestionD;
    @BindView(R.id.iv_question_logo)
    ImageView ivQuestionLogo;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.ll_emoji_quiz_answer_a)
    LinearLayout llQuizAnswerA;
    @BindView(R.id.ll_emoji_quiz_answer_b)
    LinearLayout llQuizAnswerB;
    @BindView(R.id.ll_emoji_quiz_answer_c)
    LinearLayout llQuizAnswerC;
    @BindView(R.id.ll_emoji_quiz_answer_d)
    LinearLayout llQuizAnswerD;
    @BindView(R.id.ib_emoji_quiz_done)
    ImageButton ibQuizDone;
    @BindView(R.id.fl_emoji_quiz_question_answer_section)
    FrameLayout flQuizAnswerQuestionSection;
    @BindView(R.id.fl_emoji_quiz_dialog_result)
    FrameLayout flQuizResult;
    @BindView(R.id.ib_emoji_quiz_result_ok)
    ImageButton ibQuizResultOk;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    /**
     * rightAnswer holds the server's "answer" value and answer holds the chosen letter "a" to "d".
     * checkAns compares them with case-sensitive equals, so both must use the same letter form.
     */
    String rightAnswer = "", answer = "";
    /**
     * Sent with type to addImpression on every right answer. Neither value changes anywhere in
     * this class.
     */
    private String click_status = "1";
    private String type;
    private Settings settings;
    private String currentImage = "", ansA = "", ansB = "", ansC = "", ansD = "";
    private TaskImpl taskImpl;
    /**
     * 0 means nothing is selected and 1 to 4 map to options A to D. onQuizDoneButtonClick refuses
     * to verify while it is 0.
     */
    private int selPos = 0;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Created while the activity is built, so the delayed check in checkAns runs on the main
     * thread and may touch views. onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    /**
     * Holds only the "please wait" dialog from checkAns, so that onDestroy can dismiss it.
     * showDialog uses its own local dialog, which this field never references.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        // Views must be bound before any of the setText or Settings calls below, or the annotated
        // fields would still be null.
        ButterKnife.bind(this);
        // Must exist before getTaskQuestion at the end of onCreate, and before any click handler
        // that calls addImpression.
        taskImpl = new TaskImpl(this, this);
        tvTitle.setText("Logo");
        // Fixed task type sent with each impression. The other task counters in preferences (spin,
        // color quiz, emoji quiz) are stored but never read here.
        type = "Impression";
        settings = new Settings(LogoActivity.this);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        settings.setUserDetails(tvAccountPoints);
        // Interstitial and banner ads load only when both Constant checks pass. The quiz itself
        // loads either way.
        if (Constant.checkWifiStatus(this)) {
            if (Constant.checkUserBlockStatus()) {
                showFullScreenAds();
                settings.initAds(llAdView);
            }
        }
        Constant.showBlockDialog(this);
        // Runs before the first question is requested, so a user who has already hit today's limit
        // sees the completion dialog. Its OK button then closes the screen.
        checkTodayTask();
        taskImpl.getTaskQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only the status icon on return, not the pin text or the points, which were set
        // in onCreate.
        settings.setUserStatus(ivUserStatus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending five-second verification runnable. Without this, the runnable could
        // dismiss a dialog and show toasts after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

//    initialize adMob Fullscreen ads
    public void showFullScreenAds() {
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this);
        Constant.setFullCounter();
    }

    private void checkTodayTask() {
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            // Both counters are stored as strings and parsed here. A value that is not a valid
            // integer makes parseInt throw NumberFormatException, which nothing here catches.
            // Example: total "10" and today "10" gives 10 <= 10, so the completion dialog appears.
            if (Integer.parseInt(MyApplication.preferences.gettotal_impression()) <= Integer.parseInt(MyApplication.preferences.gettoday_impression())) {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(this);
        }
    }

    @OnClick(R.id.ib_emoji_quiz_done)
    public void onQuizDoneButtonClick() {

        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            // Strictly greater is required to play. Example: total 10 and today 9 allows one more
            // answer, while 10 and 10 goes to the else branch.
            if (Integer.parseInt(MyApplication.preferences.gettotal_impression()) > Integer.parseInt(MyApplication.preferences.gettoday_impression())) {
                // Only selPos is checked, because answer keeps its last letter even after a reset.
                if (selPos == 0) {
                    Toast.makeText(LogoActivity.this, "Please select at least one answer", Toast.LENGTH_SHORT).show();
                } else {
                    checkAns();
                }


            } else {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(this);
        }
    }

    public void showDialog(String strMessage) {
        // This local dialog is separate from the field. Once the OK button is tapped, every call
        // ends the activity, whether the dialog reports a finished task or a block.
        final Dialog dialog = new Dialog(LogoActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        final TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        dialog.setCanceledOnTouchOutside(false);
        // With no cancel by back or outside touch, the OK button is the only way out.
        dialog.setCancelable(false);

        txtMessage.setText(strMessage);
        dialog.show();

        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.ib_emoji_quiz_result_ok)
    public void onResultOK() {
        // Switches back from the result overlay to the question and answer section by toggling the
        // two frames' visibility.
        flQuizAnswerQuestionSection.setVisibility(View.VISIBLE);
        flQuizResult.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_a)
    public void onAnswerAClick() {
        setAnswerBackground(1);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_b)
    public void onAnswerBClick() {
        setAnswerBackground(2);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_c)
    public void onAnswerCClick() {
        setAnswerBackground(3);
    }

    @OnClick(R.id.ll_emoji_quiz_answer_d)
    public void onAnswerDClick() {
        setAnswerBackground(4);
    }

    /*
        To set background of clicked answer
    */
    public void setAnswerBackground(int ansPos) {
        // Stored before any view change, so a later done tap sees the new choice.
        selPos = ansPos;

        // Every option is first reset to the default background and black text, so at most one
        // option stays highlighted.
        llQuizAnswerA.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerB.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerC.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerD.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        tvQuestionA.setTextColor(Color.BLACK);
        tvQuestionB.setTextColor(Color.BLACK);
        tvQuestionC.setTextColor(Color.BLACK);
        tvQuestionD.setTextColor(Color.BLACK);

        // Any value outside 1 to 4 leaves all four texts black.
        if (ansPos == 1) {
            tvQuestionA.setTextColor(Color.parseColor("#005FAF"));
        } else if (ansPos == 2) {
            tvQuestionB.setTextColor(Color.parseColor("#005FAF"));
        } else if (ansPos == 3) {
            tvQuestionC.setTextColor(Color.parseColor("#005FAF"));
        } else if (ansPos == 4) {
            tvQuestionD.setTextColor(Color.parseColor("#005FAF"));
        }

        // The return value is ignored. The call is made for its side effect of updating the answer
        // field that checkAns compares.
        selectedAns(ansPos);
    }

    /*
        To map the selected position to its answer letter
    */
    private String selectedAns(int ansPos) {
        // A position outside 1 to 4, including 0, leaves answer at its previous letter instead of
        // clearing it.
        if (ansPos == 1) {
            answer = "a";
        } else if (ansPos == 2) {
            answer = "b";
        } else if (ansPos == 3) {
            answer = "c";
        } else if (ansPos == 4) {
            answer = "d";
        }

        return answer;
    }

    /*
        To check whether selected answer is right
    */
    private void checkAns() {
        dialog = new Dialog(LogoActivity.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_dialog);
        // The non-cancelable dialog blocks further taps during the five-second wait. This stops a
        // second checkAns from being queued.
        dialog.setCancelable(false);
        dialog.show();
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtPleaseWait);
        txtMessage.setText("Verifying the your answer");
        // Runs once after 5000 ms on the main thread. The answer is compared at run time, so a
        // question loaded during the wait would change rightAnswer before the comparison.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                dialog.dismiss();
                if (answer.equals(rightAnswer)) {
                    Toast.makeText(LogoActivity.this, "Your answer was right.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "run come here: " );
                    // Sends the user id, click_status "1", type "Impression", the Wi-Fi status
                    // from Constant and an empty last argument. The question is not reloaded on
                    // this branch.
                    taskImpl.addImpression(MyApplication.preferences.getId(),click_status,type,Constant.getWiFiStatus(LogoActivity.this),"");
                } else {
                    Toast.makeText(LogoActivity.this, "Your answer was wrong. Right answer was: " + rightAnswer, Toast.LENGTH_SHORT).show();
                    // On a wrong answer a new question is requested at once, and the selection
                    // highlight is cleared to match selPos 0.
                    taskImpl.getTaskQuestion();
                    selPos = 0;
                    setSelection();
                }

            }
        }, 5000);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    /**
     * Same reset and highlight steps as setAnswerBackground, but driven by the current selPos.
     * Callers set selPos to 0 first to clear every highlight.
     */
    private void setSelection() {
        llQuizAnswerA.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerB.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerC.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        llQuizAnswerD.setBackgroundResource(R.drawable.ic_logo_answer_bg);
        tvQuestionA.setTextColor(Color.BLACK);
        tvQuestionB.setTextColor(Color.BLACK);
        tvQuestionC.setTextColor(Color.BLACK);
        tvQuestionD.setTextColor(Color.BLACK);

        if (selPos == 1) {
            tvQuestionA.setTextColor(Color.parseColor("#005FAF"));
        } else if (selPos == 2) {
            tvQuestionB.setTextColor(Color.parseColor("#005FAF"));
        } else if (selPos == 3) {
            tvQuestionC.setTextColor(Color.parseColor("#005FAF"));
        } else if (selPos == 4) {
            tvQuestionD.setTextColor(Color.parseColor("#005FAF"));
        }

        // With selPos 0, selectedAns changes nothing, so answer keeps the previous letter.
        selectedAns(selPos);
    }

    @Override
    public void showEmojiTaskResponse(String response) {
        JSONObject jsonObject;
        boolean isBlock = false;
        // The selection is reset and the next question requested before the response is parsed. So
        // a new question is fetched whatever status the server returns, even if parsing fails.
        selPos = 0;
        setSelection();
        taskImpl.getTaskQuestion();
        try {
            jsonObject = new JSONObject(response);
            if (Constant.checkWifiStatus(this)) {
                showFullScreenAds();
            }
            settings.setUserDetails(tvAccountPoints);
            // getString throws JSONException when "status" is missing. The catch below only prints
            // the stack trace, so nothing is shown to the user.
            if (jsonObject.getString("status").equals("success")) {
                // The same "balance" value is written to both the total-earned and the balance
                // preferences. optString stores "" for any missing key.
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setimpressionActive(jsonObject.optString("impression"));
                MyApplication.preferences.settotal_impression(jsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jsonObject.optString("today_impression"));
                MyApplication.preferences.setspinActive(jsonObject.optString("spin"));
                MyApplication.preferences.settotal_spin(jsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jsonObject.optString("today_spin"));
                MyApplication.preferences.setSpinValue(jsonObject.optString("spin_value"));
                MyApplication.preferences.setcolor_quizActive(jsonObject.optString("color_quiz"));
                MyApplication.preferences.settotal_color_quiz(jsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jsonObject.optString("today_color_quiz"));
                MyApplication.preferences.setemoji_quizActive(jsonObject.optString("emoji_quiz"));
                MyApplication.preferences.settotal_emoji_quiz(jsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jsonObject.optString("today_emoji_quiz"));
                Log.e(TAG, "showImpression: " + MyApplication.preferences.gettoday_impression());
                Log.e(TAG, "showImpression--: " + MyApplication.preferences.gettotal_impression());

                // Compared as strings, not numbers. Example: today "10" and total "10" closes the
                // screen, but "10" and "010" would not be equal.
                if (TextUtils.equals(MyApplication.preferences.gettoday_impression(), MyApplication.preferences.gettotal_impression())) {
                    finish();
                } else {

                    // Points are refreshed again after the new balance is stored. The earlier call
                    // at the top of the try ran before the preferences were updated.
                    settings.setUserDetails(tvAccountPoints);
                    String message = " You can do this task today " + MyApplication.preferences.gettotal_impression() + " You completed today's task " + MyApplication.preferences.gettoday_impression() + " Times.";
                }

                if (jsonObject.has("message")) {
                }
            } else if (jsonObject.getString("status").equals("fail")) {
                // Defaults to "0" when the response has no "content" object or no "out_click" key.
                // The value only appears in the error dialog title.
                String outClick = "0";
                if (jsonObject.has("content")) {

                    JSONObject jsonObject1 = jsonObject.getJSONObject("content");
                    if (jsonObject1.has("out_click")) {
                        outClick = jsonObject1.getString("out_click");
                    }

                    if (jsonObject1.has("is_block")) {
                        // getBoolean throws JSONException if "is_block" is neither a boolean nor
                        // the text "true" or "false". That exception skips the dialogs below.
                        isBlock = jsonObject1.getBoolean("is_block");
                    }
                }
                if (isBlock) {
                    // Persisting "block" makes later checkTodayTask and done-button calls show the
                    // block dialog instead of the quiz. showDialog then closes this screen when OK
                    // is tapped.
                    MyApplication.preferences.setBlock_status("block");
                    // getString throws if "message" is absent, whereas the non-block branch checks
                    // has("message") first.
                    showDialog(jsonObject.getString("message"));
                } else {
                    if (jsonObject.has("message")) {
                        Constant.showError(this, "Out Click(" + outClick + ")", jsonObject.getString("message"));
                    }
                }
            } else {
                // Any status other than "success" or "fail" only surfaces a message, if one is
                // present, under the "Sending Credit" title.
                if (jsonObject.has("message")) {
                    Constant.showError(this, "Sending Credit", jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTaskResponse(String response) {
    }


    @Override
    public void showQuestionResponse(String response) {
        JSONObject jsonObject;
        boolean isBlock = false;
        try {
            jsonObject = new JSONObject(response);
            // optString returns "" for a missing status, so such a response falls through to the
            // getString below. That call throws, and the catch prints the exception.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                // The highlight is cleared only on success, so after a fail or block response the
                // previous choice stays visible.
                selPos = 0;
                setSelection();
                currentImage = jsonObject.optString("logo");
                ansA = jsonObject.optString("a");
                ansB = jsonObject.optString("b");
                ansC = jsonObject.optString("c");
                ansD = jsonObject.optString("d");
                // Replaces the letter checkAns compares against. An answer already picked for the
                // old question stays in answer until a new option is tapped.
                rightAnswer = jsonObject.optString("answer");
                setImage();
            } else if (jsonObject.getString("status").equals("fail")) {
                String outClick = "0";
                if (jsonObject.has("content")) {

                    JSONObject jsonObject1 = jsonObject.getJSONObject("content");
                    if (jsonObject1.has("out_click")) {
                        outClick = jsonObject1.getString("out_click");
                    }

                    if (jsonObject1.has("is_block")) {
                        isBlock = jsonObject1.getBoolean("is_block");
                    }
                }
                if (isBlock) {
                    MyApplication.preferences.setBlock_status("block");
                    showDialog(jsonObject.getString("message"));
                } else {
                    if (jsonObject.has("message")) {
                        Constant.showError(this, "Out Click(" + outClick + ")", jsonObject.getString("message"));
                    }
                }
            } else {
                if (jsonObject.has("message")) {
                    Constant.showError(this, "Sending Credit", jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setImage() {
        try {
            Log.e(TAG, "setImage: " + currentImage);
            // Both the image and the four option texts update only when the logo URL is non-empty.
            // The fields above are still overwritten either way.
            if (currentImage != null && !currentImage.equals("")) {
                Glide.with(this)
                        .load(currentImage)
                        .error(R.drawable.ic_history_sender_icon)
                        .into(ivQuestionLogo);
                tvQuestionA.setText(ansA);
                tvQuestionB.setText(ansB);
                tvQuestionC.setText(ansC);
                tvQuestionD.setText(ansD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
