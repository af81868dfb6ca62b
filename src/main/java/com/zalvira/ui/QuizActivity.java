/*
 * Runs a color quiz screen. onCreate binds the views, picks a random target color into strRightAns
 * and shows its prompt. Each color image's click handler stores its tag in strUserAns and
 * highlights it through makeborderBottom. The choose button compares the two strings, shows the
 * verdict and, on a match, reports an impression through taskImpl. Five seconds later a posted
 * task resets the highlights and draws a new question while today's quiz count, read from
 * MyApplication.preferences, is below the total. showEmojiTaskResponse copies server counters back
 * into those preferences and can mark the user blocked.
 */
package com.zalvira.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import com.zalvira.R;
import com.zalvira.controller.TaskCtrl.TaskImpl;
import com.zalvira.controller.TaskCtrl.TaskView;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity implements TaskView {
    private static final String TAG = "QuizActivity";
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    /**
     * strUserAns holds the tag of the last tapped color and strRightAns the target's tag;
     * submission compares them case-insensitively, and an empty strUserAns means nothing has been
     * chosen yet.
     */
    String strQuestion="",strUserAns ="";
    String strRightAns="";
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    private Settings mSettings;


    /**
     * Created in onCreate with this activity passed for both arguments; in this class it is used
     * only to report a correct answer.
     */
    TaskImpl taskImpl;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView  txtRightAns;
    Animation animMove;

    ProgressDialog pd;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;
    private AdRequest mAdmobAdRequest;
    private NativeExpressAdView mAdmobAdView;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * One main-thread Handler carries both the delayed re-enable of chooseBtn and the five-second
     * reset task, so onDestroy can cancel them together with a single call.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        tvTitle.setText("Quiz");

        // Settings writes the account points and user status into the toolbar views; onResume
        // repeats the points and status image so values changed on other screens show up on
        // return.
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        taskImpl=new TaskImpl(this,this);
        // chooseBtn starts disabled and becomes enabled only through the Runnable r posted below,
        // so the first question cannot be answered during its first 15 seconds.
        chooseBtn.setEnabled(false);

        // Must come after ButterKnife.bind, because generateRandomNumber writes the prompt into
        // the bound textQuestion view.
        generateRandomNumber();
        // May open the non-cancelable completion dialog, whose OK finishes the activity; the rest
        // of the setup still runs behind it.
        checkTodayTask();
        // The banner and the interstitial are requested only when both Constant checks pass;
        // otherwise layoutViewAdd keeps its layout content.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            initAds();
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);

        // r only re-enables the button; the same instance is posted again after each submission,
        // so every answer restarts a fresh 15 second wait.
        final Runnable r=new Runnable() {
            public void run() {
                chooseBtn.setEnabled(true);

            }
        };

        chooseBtn.setBackgroundResource(R.drawable.tv_shape_upload_button);
        // 15 * 1000 ms is 15 seconds, counted from the end of onCreate.
        handler.postDelayed(r, 15 * 1000);
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The checks run in a fixed order: a "block" status leads to the block dialog,
                    // a reached daily limit leads to the completion dialog, and only then is an
                    // empty answer rejected with a toast. Example: total_color_quiz "10" with
                    // today_color_quiz "10" gives 10 > 10 false, so the completion dialog opens.
                    // Integer.parseInt throws NumberFormatException if either stored value is not
                    // a decimal integer.
                    if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
                        if (Integer.parseInt(MyApplication.preferences.gettotal_color_quiz()) > Integer.parseInt(MyApplication.preferences.gettoday_color_quiz())) {
                            if (strUserAns.equalsIgnoreCase("")) {
                                Toast.makeText(QuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                            } else {
                                // Disabling the button and reposting r stops a second submission
                                // for 15 seconds; since the reset runs after 5 seconds, the next
                                // question is visible for about ten seconds before it can be
                                // answered.
                                chooseBtn.setEnabled(false);
                                chooseBtn.setBackgroundResource(R.drawable.tv_shape_upload_button);

                                handler.postDelayed(r, 15 * 1000);
                                // While the verdict is shown, the prompt and the button are hidden
                                // and txtRightAns takes their place until the reset task swaps
                                // them back.
                                layoutQuestion.setVisibility(View.VISIBLE);
                                txtRightAns.setVisibility(View.VISIBLE);
                                textQuestion.setVisibility(View.GONE);
                                chooseBtn.setVisibility(View.GONE);
                                if (strUserAns.equalsIgnoreCase(strRightAns)) {
                                    txtRightAns.setText("Your Ans is : " + "Right ");
                                } else {
                                    chooseBtn.setBackgroundResource(R.drawable.tv_shape_upload_button);
                                    txtRightAns.setText("Your Ans is Wrong : ");
                                }


                                // Only a correct answer reports an impression; a wrong one shows
                                // the verdict and then moves on to the next question in the same
                                // way.
                                if (strUserAns.equalsIgnoreCase(strRightAns)) {
                                    taskImpl.addImpression(MyApplication.preferences.getId(), "1", "Color", Constant.getWiFiStatus(QuizActivity.this), "");
                                }

                                // Posted on the same handler as r, so onDestroy's
                                // removeCallbacksAndMessages also cancels it if the screen closes
                                // while the verdict is shown.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        // The Integer from valueOf is unboxed against the int from
                                        // parseInt, so this is a numeric comparison. When the
                                        // counts are equal, for example 10 and 10, finish() is
                                        // requested, but it does not return from run(), so the
                                        // statements below still execute.
                                        if (Integer.valueOf(MyApplication.preferences.gettotal_color_quiz()) == Integer.parseInt(MyApplication.preferences.gettoday_color_quiz())) {
                                            QuizActivity.this.finish();
                                        }
                                        // An empty string matches none of the color tags, so every
                                        // image returns to the white unselected drawable.
                                        makeborderBottom("");

                                        if (Constant.checkWifiStatusSilently(QuizActivity.this) && Constant.checkUserBlockStatus()) {
                                            Constant.initAds(QuizActivity.this);
                                        }

                                        layoutQuestion.setVisibility(View.VISIBLE);
                                        txtRightAns.setVisibility(View.GONE);
                                        textQuestion.setVisibility(View.VISIBLE);
                                        chooseBtn.setVisibility(View.VISIBLE);
                                        // A new question is drawn only while today's count stays
                                        // below the total. Both answers are cleared first, so a
                                        // selection made for the old target cannot be submitted
                                        // against the new one.
                                        if (Integer.parseInt(MyApplication.preferences.gettotal_color_quiz()) > Integer.parseInt(MyApplication.preferences.gettoday_color_quiz())) {
                                            strUserAns = "";
                                            strRightAns = "";


                                            generateRandomNumber();
                                            if (Constant.checkWifiStatusSilently(QuizActivity.this) && Constant.checkUserBlockStatus()) {
                                                Constant.initAds(QuizActivity.this);

                                            }
                                            if (Integer.valueOf(MyApplication.preferences.gettotal_color_quiz()) == Integer.parseInt(MyApplication.preferences.gettoday_color_quiz())) {

                                            }
                                        }
                                    }
                                }, 5000);

                            }

                        } else {

                            showDialog("Your today task has been completed.");

                        }
                    } else {
                        Constant.showBlockDialog(QuizActivity.this);
                    }

                }

        });
    }
    /**
     * Uses <= where the click handler uses >, so both treat the task as done once today's count
     * reaches or passes the total, for example 10 against 10 or 12 against 10. A "block" status
     * goes to Constant's block dialog instead.
     */
    private void checkTodayTask() {
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            if (Integer.parseInt(MyApplication.preferences.gettotal_color_quiz()) <= Integer.parseInt(MyApplication.preferences.gettoday_color_quiz())) {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(this);
        }
    }
    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
    /**
     * Opens a full-screen translucent dialog that neither back nor an outside touch can close. Its
     * only way out is OK, which dismisses it and finishes the activity, so every completion
     * message also ends the quiz.
     */
    public void showDialog(String msg){

        final Dialog dialog = new Dialog(QuizActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView txt=(TextView)dialog.findViewById(R.id.taxtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        txt.setText(msg);
        dialog.show();
        TextView txtOk=(TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                QuizActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
    }
    /**
     * Display is delegated to Constant.ShowFullScreenAds, followed by Constant.setFullCounter.
     * Besides startup, this also runs after every successful server reply.
     */
    public void showFullScreenAds(){
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this);
        Constant.setFullCounter();
    }


    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }
    /**
     * Takes the banner unit id at index Preferences.lastAdShowID of Preferences.stringBannerArray,
     * replaces anything in layoutViewAdd with a new BANNER AdView and loads a default request.
     * Nothing happens when the array is null or empty. Constant.setCounter is called only after
     * the id has been read, so whatever it changes applies to the next banner.
     */
    private void initAds() {
        if (Preferences.stringBannerArray!=null && Preferences.stringBannerArray.length > 0) {
            Random rand = new Random();
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            View view = findViewById(R.id.layoutViewAdd);
            Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);
            mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
            Constant.setCounter();
            ((LinearLayout) view).removeAllViews();
            ((LinearLayout) view).addView(mAdView);
            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView.loadAd(mAdRequest);
        }
    }
    /**
     * The sixteen images below each stand for one color. The tags set by their click handlers must
     * match, ignoring case, the strings used by generateRandomNumber and makeborderBottom.
     */
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.btnAqua)
    ImageView  btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView  btnPurple;
    @BindView(R.id.btnTeal)
    ImageView  btnTeal;
    @BindView(R.id.btnGreen)
    ImageView  btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;
    /**
     * nextInt(16) returns 0 to 15 inclusive and each value has its own branch, so every call sets
     * both strings. For example, 2 sets strRightAns to "NaviBlue" while the prompt reads "Navy
     * Blue". The stored answer must equal the tag written by the matching click handler, not the
     * prompt wording.
     */
    private void generateRandomNumber() {
        int randomNumber=new Random().nextInt(16);
        if (randomNumber==0){
            strRightAns="Aqua";
            strQuestion="Select Aqua Color from below list.";
        }else if (randomNumber==1){
            strRightAns="Pink";
            strQuestion="Select Pink Color from below list.";
        }else if (randomNumber==2){
            strRightAns="NaviBlue";
            strQuestion="Select Navy Blue Color from below list.";
        }else if (randomNumber==3){
            strRightAns="Red";
            strQuestion="Select Red Color from below list.";
        }else if (randomNumber==4){
            strRightAns="Silver";
            strQuestion="Select Silver Color from below list.";
        }else if (randomNumber==5){
            strRightAns="Olive";
            strQuestion="Select Olive Color from below list.";
        }else if (randomNumber==6){
            strRightAns="Purple";
            strQuestion="Select Purple Color from below list.";
        }else if (randomNumber==7){
            strRightAns="Teal";
            strQuestion="Select Teal Color from below list.";
        }else if (randomNumber==8){
            strRightAns="Green";
            strQuestion="Select Green Color from below list.";
        }else if (randomNumber==9){
            strRightAns="Maroon";
            strQuestion="Select Maroon Color from below list.";
        }
        else if (randomNumber==10){
            strRightAns="Grey";
            strQuestion="Select Grey Color from below list.";
        }else if (randomNumber==11){
            strRightAns="Lime";
            strQuestion="Select Lime Color from below list.";
        }else if (randomNumber==12){
            strRightAns="Blue";
            strQuestion="Select Blue Color from below list.";
        }else if (randomNumber==13){
            strRightAns="Yellow";
            strQuestion="Select Yellow Color from below list.";
        }else if (randomNumber==14){
            strRightAns="Black";
            strQuestion="Select Black Color from below list.";
        }else if (randomNumber==15){
            strRightAns="Peatch";
            strQuestion="Select Peatch Color from below list.";
        }

        textQuestion.setText(strQuestion);
    }
    /**
     * First paints all sixteen images with the white square drawable, then gives only the image
     * whose tag matches str, ignoring case, the selected drawable. So at most one image is
     * highlighted, and an unknown or empty str leaves none highlighted.
     */
    private void makeborderBottom(String str){
        btnAqua.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPink.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnNaviBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnRed.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnSilver.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnOlive.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPurple.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnTeal.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGreen.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnMaroon.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGrey.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnLime.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnYellow.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlack.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPeatch.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        if (str.equalsIgnoreCase("Aqua")){
            btnAqua.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Pink")){
            btnPink.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("NaviBlue")){
            btnNaviBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Red")){
            btnRed.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Silver")){
            btnSilver.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Olive")){
            btnOlive.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Purple")){
            btnPurple.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Teal")){
            btnTeal.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Green")){
            btnGreen.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Lime")){
            btnLime.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Blue")){
            btnBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Yellow")){
            btnYellow.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Black")){
            btnBlack.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Peatch")){
            btnPeatch.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }
        else if (str.equalsIgnoreCase("Maroon")){
            btnMaroon.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }else if (str.equalsIgnoreCase("Grey")){
            btnGrey.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_bg));

        }
    }

    /**
     * Each handler from here down records its color tag in strUserAns and redraws the highlight. A
     * new tap overwrites the earlier one, so only the last choice is compared on submission.
     */
    @OnClick(R.id.btnAqua)
    public void onclickAqa(){
        strUserAns="Aqua";
        makeborderBottom(strUserAns);


    }
    @OnClick(R.id.btnPink)
    public void onclickPink(){
        strUserAns="Pink";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue(){
        strUserAns="NaviBlue";
        makeborderBottom(strUserAns);

    }
    @OnClick(R.id.btnRed)
    public void onclickbtnRed(){
        strUserAns="Red";
        makeborderBottom(strUserAns);

    }
    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver(){
        strUserAns="Silver";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive(){
        strUserAns="Olive";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple(){
        strUserAns="Purple";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal(){
        strUserAns="Teal";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen(){
        strUserAns="Green";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon(){
        strUserAns="Maroon";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey(){
        strUserAns="Grey";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnLime)
    public void onclickbtnLime(){
        strUserAns="Lime";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue(){
        strUserAns="Blue";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow(){
        strUserAns="Yellow";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack(){
        strUserAns="Black";
        makeborderBottom(strUserAns);
    }
    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch(){
        strUserAns="Peatch";
        makeborderBottom(strUserAns);
    }

    /**
     * Declared as a TextView but used as the submit button; its enabled state is changed only by
     * the posted r and by the click listener in onCreate.
     */
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;


    private String getSelection() {
        return null;
    }

    /**
     * Called only from the fail branch when the reply's is_block is true. The block string serves
     * as both the title and the OK label. OK dismisses the dialog and sets
     * HomeActivity.isTaskCompleted to false, but does not finish this activity.
     */
    private void showBlockedDialog(String string) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.setCancelable(false);

        TextView tvTextMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        tvTextMessage.setText(string);
        tvTextMessage.setGravity(Gravity.START);
        TextView title = (TextView) dialog.findViewById(R.id.taxtAppname);
        title.setText(getString(R.string.block));
        TextView  txtOk=(TextView)dialog.findViewById(R.id.txtOk);

        // clicking OK closes the dialog
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                HomeActivity.isTaskCompleted = false;

            }
        });
        txtOk.setText(getString(R.string.block));

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public void getTaskResponse(String response) {


    }

    @Override
    public void showQuestionResponse(String response) {

    }

    /**
     * Parses a JSON reply keyed by "status". On "success" it stores the counters, including the
     * color quiz counts that decide whether the quiz continues. On "fail" it reads
     * content.out_click and content.is_block. Any other status only shows a "Sending Credit"
     * error. A JSONException, including a missing "status" key, is caught and printed, so updates
     * stop at the failing field.
     */
    @Override
    public void showEmojiTaskResponse(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);

            Log.d("QUIZ_RESPONSE",response);
            if (jsonObject.getString("status").equals("success")) {
                // Both the balance and the total earn amount are set from the same "balance"
                // field. optString yields an empty string for a missing key, and that empty string
                // is what gets stored.
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                MyApplication.preferences.settotal_impression(jsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jsonObject.optString("today_impression"));
                MyApplication.preferences.settotal_spin(jsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jsonObject.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(jsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jsonObject.optString("today_color_quiz"));
                MyApplication.preferences.settotal_emoji_quiz(jsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jsonObject.optString("today_emoji_quiz"));
                // A successful reply triggers another interstitial through Constant, then
                // refreshes the points shown in the toolbar from the values just saved.
                showFullScreenAds();
                mSettings.setUserDetails(tvAccountPoints);

                if (jsonObject.has("message")) {
                    Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
                // TextUtils.equals compares the two stored strings exactly, so "10" and "10"
                // finish the screen; the click handler's own checks compare the same values as
                // integers.
                if(TextUtils.equals(MyApplication.preferences.gettoday_color_quiz(), MyApplication.preferences.gettotal_color_quiz()))
                {
                    finish();
                }

            } else if (jsonObject.getString("status").equals("fail")) {

                // The defaults make a fail reply without content, out_click or is_block show "Out
                // Click(0)" through Constant.showError rather than the block dialog.
                String point="0";
                boolean isBlock=false;
                if(jsonObject.has("content")) {

                    JSONObject jsonobject1 = jsonObject.getJSONObject("content");
                    if(jsonobject1.has("out_click")){
                        point=jsonobject1.getString("out_click");
                    }
                    if(jsonobject1.has("is_block")){
                        isBlock=jsonobject1.getBoolean("is_block");
                    }
                }
                if(isBlock) {
                    // Saving "block" makes every later tap on the choose button, and
                    // checkTodayTask on the next launch, go to the block dialog instead of the
                    // quiz.
                    MyApplication.preferences.setBlock_status("block");
                    showBlockedDialog(jsonObject.getString("message"));
                }else {
                    if (jsonObject.has("message")) {
                        Constant.showError(this, "Out Click(" + point + ")", jsonObject.getString("message"));
                    }
                }
            } else {
                // Reached for any status other than "success" or "fail"; without a "message" key
                // nothing is shown at all.
                if (jsonObject.has("message")) {
                    Constant.showError(this, "Sending Credit", jsonObject.getString("message"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
