/*
 * Runs a daily spin-the-wheel screen. onCreate fills the toolbar and points views from
 * MyApplication.preferences, checks the day's spin quota, and builds twelve wheel slices from a
 * comma-separated spin value string. The spin button starts the wheel toward a random slice only
 * when the user is not blocked and total_spin exceeds today_spin. The wheel's selection callback
 * stores the won slice text in the shared field value. The collect button sends value to the
 * server through RetrofitClient, and parseSpinResultResponse writes the returned balances and
 * counters back to preferences, clearing value on success. Wallet data arriving through
 * showWalletValue refreshes the stored credit figures and the points view.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.controller.SpinCtrl.SpinImpl;
import com.zalvira.controller.SpinCtrl.SpinView;
import com.zalvira.controller.WalletCtrl.WalletImpl;
import com.zalvira.controller.WalletCtrl.WalletView;
import com.zalvira.lucky_wheel_library.LuckyWheelView;
import com.zalvira.lucky_wheel_library.model.LuckyItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.ProgressDialogHelper;
import com.zalvira.utils.Settings;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the callback target for both SpinView and WalletView; onCreate passes this activity to
 * SpinImpl and to WalletImpl.
 */
public class SpinActivity extends AppCompatActivity implements SpinView, WalletView {

    private static final String TAG = "SpinActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.lucky_wheel_view)
    LuckyWheelView lwvSpin;
    @BindView(R.id.ib_spin_click)
    ImageButton ibSpinStart;
    @BindView(R.id.ll_spin_win)
    LinearLayout llSpinWin;
    @BindView(R.id.tv_spin_win_point)
    TextView tvSpinPoint;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.ib_spin_collect)
    ImageButton ibSpinCollect;
    Intent intent;
    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Slices in wheel order. setLuckyWheelData fills it once, and both the selection listener and
     * getRandomIndex read it by position.
     */
    private List<LuckyItem> data = new ArrayList<>();
    private Settings settings;
    /**
     * Text of the last won slice. It is null before any spin and empty after a successful collect,
     * and it is the only thing onCollectPointClick checks before sending.
     */
    private String value;
    private WalletImpl mWalletImpl;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    public void showWalletValue(String msg) {
        Log.d("BALANCE", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // getString throws JSONException when "status" is absent; the catch below swallows it,
            // so nothing is stored.
            if (jsonObject.getString("status").equals("success")) {
                if (jsonObject.has("total_credit")) {
                    MyApplication.preferences.setBalance(jsonObject.getString("total_credit"));
                    MyApplication.preferences.setMy_credit(jsonObject.optString("my_credit"));
                    // my_credit feeds both the my-credit and the total-earn preference; the
                    // remaining figures use optString, which gives an empty string for a missing
                    // key.
                    MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("my_credit"));
                    MyApplication.preferences.setTotal_referral_amount(jsonObject.optString("referral_credit"));
                    MyApplication.preferences.setTotal_child_earn(jsonObject.optString("friend_credit"));
                    MyApplication.preferences.setTotal_install_earn(jsonObject.optString("install_credit"));
                    // The points view is redrawn only after the preferences above are written,
                    // because setUserDetails reads them.
                    settings.setUserDetails(tvAccountPoints);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ButterKnife.bind(this);

        tvTitle.setText("Spin");

        mProgressDialogHelper = new ProgressDialogHelper(SpinActivity.this);

        settings = new Settings(SpinActivity.this);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        // setUserStatus is called with an ImageView and then a TextView, so both toolbar status
        // views are refreshed.
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        settings.setUserDetails(tvAccountPoints);
        // The banner and the interstitial are loaded only when both the Wi-Fi check and the block
        // check pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            showFullScreenAds();
        }

        // This runs for every user; checkTodayTask below shows the block dialog again when the
        // stored status is "block".
        Constant.showBlockDialog(SpinActivity.this);
        checkTodayTask();
        SpinImpl impl = new SpinImpl(SpinActivity.this, this);
        mWalletImpl = new WalletImpl(this, this);
        setLuckyWheelData();
    }

    public void showFullScreenAds() {
        mInterstitialAd = new PublisherInterstitialAd(this);
        Constant.ShowFullScreenAds(this);
        Constant.setFullCounter();
    }

    /**
     * Compares the two spin counters from preferences. Both go through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException. Example: total 10 and today 10 means the
     * quota is used up, so the dialog opens and its OK button closes this screen.
     */
    private void checkTodayTask() {
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            if (Integer.parseInt(MyApplication.preferences.gettotal_spin()) <= Integer.parseInt(MyApplication.preferences.gettoday_spin())) {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(SpinActivity.this);
        }
    }

    /**
     * Needs at least twelve comma-separated entries: with fewer, names[11] throws
     * ArrayIndexOutOfBoundsException, and entries after the twelfth are ignored. Example:
     * "5,10,15,20,25,30,35,40,45,50,55,60" lays out the slices as 5, 60, 10, 55, 15, 50, 20, 45,
     * 25, 40, 30, 35, in black and red alternately.
     */
    private void setLuckyWheelData() {
        String spinValue = MyApplication.preferences.getSpinValue();
        // split does not trim, so "5, 10" yields " 10", which later fails Integer.parseInt in the
        // selection listener.
        ArrayList<String> stringArady = new ArrayList<String>(Arrays.asList(spinValue.split(",")));
        String[] names = new String[stringArady.size()];
        Log.d("TOTAL_TODAY", MyApplication.preferences.gettotal_spin() + "," + MyApplication.preferences.gettoday_spin());
        for (int i = 0; i < stringArady.size(); i++) {
            names[i] = stringArady.get(i);
            Log.e(TAG, "onCreateView-->: " + stringArady.get(i));
            Log.e(TAG, "onCreate names: " + names[i]);
        }

        // Wheel slices alternate between values from the start and the end of the list
        LuckyItem luckyItem = new LuckyItem();
        luckyItem.text = names[0];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        LuckyItem luckyItem1 = new LuckyItem();
        Log.e(TAG, "onCreate: " + names[11]);
        luckyItem1.text = names[11];
        luckyItem1.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = names[1];
        luckyItem2.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = names[10];
        luckyItem3.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = names[2];
        luckyItem4.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = names[9];
        luckyItem5.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = names[3];
        luckyItem6.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = names[8];
        luckyItem7.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = names[4];
        luckyItem8.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = names[7];
        luckyItem9.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = names[5];
        luckyItem10.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = names[6];
        luckyItem11.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem11);

        lwvSpin.setData(data);
        // The round count comes from getRandomRound, so it is between 10 and 14.
        lwvSpin.setRound(getRandomRound());

        lwvSpin.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                value = "";
                if (index == 0) {
                    value = data.get(0).text;
                    // Pads the value to two digits, so "5" is shown as "+ 05"; text that is not a
                    // number throws NumberFormatException here.
                    tvSpinPoint.setText("+ " + String.format("%02d", Integer.parseInt(value)));
                    ibSpinCollect.setClickable(false);
                } else {
                    value = data.get(index - 1).text;
                    tvSpinPoint.setText("+ " + String.format("%02d", Integer.parseInt(value)));
                    ibSpinCollect.setClickable(true);
                }
                Log.d("SELECTED_NUMBER", "" + value);
            }
        });
    }

    @OnClick(R.id.ib_spin_collect)
    public void onCollectPointClick() {
        // Blocks a collect before the first spin (null) and after a credited spin (value is reset
        // to "").
        if (value != null && !value.equalsIgnoreCase("")) {
            addPointToDatabase(value);
        } else {
            Toast.makeText(this, "Spin the wheel to collect point", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the won value to the server while a progress dialog is shown, and hides that dialog in
     * both callbacks. With no network it shows the stored internet message and sends nothing.
     */
    public void addPointToDatabase(String selectedValue) {
        if (NetworkConnection.isNetworkAvailable(this)) {
            mProgressDialogHelper.showProgressDialog();
            // The arguments are the user id, the literal "1", the task name "Spin", the current
            // Wi-Fi status and the slice text.
            RetrofitClient.getApiService().doImpression(MyApplication.preferences.getId(), "1", "Spin", Constant.getWiFiStatus(this), selectedValue).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body hides the dialog but shows nothing and leaves value set, so
                    // collect can be tapped again.
                    if (response.body() != null) {
                        parseSpinResultResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(SpinActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());

    }

    /**
     * nextInt(5) gives 0 to 4, so the wheel turns 10 to 14 rounds.
     */
    private int getRandomRound() {
        Random r = new Random();
        return r.nextInt(5) + 10;
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(this, FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    @OnClick(R.id.ib_spin_click)
    public void onSpinStartButtonClick() {
        Log.d("RANDOM", "" + new Random().nextInt(12));
        // A spin starts only for a user who is not blocked and has quota left. Example: total 10
        // and today 7 allows a spin; at today 10 the completion dialog opens instead.
        if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            if (Integer.parseInt(MyApplication.preferences.gettotal_spin()) > Integer.parseInt(MyApplication.preferences.gettoday_spin())) {
                int index = getRandomIndex();
                lwvSpin.startLuckyWheelWithTargetIndex(index);
            } else {
                showDialog("Your today task has been completed.");
            }
        } else {
            Constant.showBlockDialog(SpinActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the status icon is refreshed on return; the points view and the pin text are not.
        settings.setUserStatus(ivUserStatus);
    }

    /**
     * nextInt(data.size() - 1) with twelve slices returns 0 to 10, so index 11 is never targeted.
     * An empty or one-slice list makes nextInt throw IllegalArgumentException.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        return rand.nextInt(data.size() - 1) + 0;
    }

    /**
     * Shows a full-screen message that cannot be cancelled by touching outside or by Back. Its OK
     * button dismisses the dialog and finishes the activity, so it is the only way out.
     */
    public void showDialog(String title) {
        final Dialog mDialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_dialog);
        TextView textView = (TextView) mDialog.findViewById(R.id.taxtMessage);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        textView.setText(title);
        mDialog.show();
        TextView textOk = (TextView) mDialog.findViewById(R.id.txtOk);
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                SpinActivity.this.finish();
            }
        });
    }

    /**
     * Handles the server's reply to a collect, choosing the branch from the "status" field.
     */
    private void parseSpinResultResponse(String response) {
        Log.d(TAG, "parseSpinResultResponse: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The balance is stored before the status is checked, so it is updated even on a fail
            // response.
            if (jsonObject.has("balance"))
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
            // On success every task counter is overwritten from the response, and optString turns
            // missing keys into empty strings. A later Integer.parseInt of an empty spin counter
            // throws.
            if (jsonObject.getString("status").equals("success")) {
                MyApplication.preferences.settotal_impression(jsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jsonObject.optString("today_impression"));
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                MyApplication.preferences.settotal_spin(jsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jsonObject.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(jsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jsonObject.optString("today_color_quiz"));
                MyApplication.preferences.settotal_emoji_quiz(jsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jsonObject.optString("today_emoji_quiz"));

                if (Constant.checkWifiStatusSilently(this) && Constant.checkUserBlockStatus())
                    showFullScreenAds();

                if (jsonObject.has("message"))
                    Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                settings.setUserDetails(tvAccountPoints);

                // Clearing value means a new spin is needed before the next collect.
                value = "";

            } else if (jsonObject.getString("status").equals("fail")) {
                // out_click defaults to "0" and is_block to false when "content" or its keys are
                // missing.
                String out_click = "0";
                boolean is_block = false;
                if (jsonObject.has("content")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("content");
                    out_click = (jsonObject1.has("out_click")) ? jsonObject1.getString("out_click") : "0";
                    is_block = jsonObject1.has("is_block") && jsonObject1.getBoolean("is_block");
                }
                Log.e(TAG, "showImpression banner: " + Preferences.stringBannerArray);
                // A blocked result is saved as "block" in preferences, and later spin or quota
                // checks refuse from then on.
                if (is_block) {
                    isFinishing();
                    MyApplication.preferences.setBlock_status("block");
                    Constant.showBlockDialog(SpinActivity.this);
                } else if (jsonObject.has("message"))
                    Constant.showError(this, "Out Click(" + out_click + ")", jsonObject.getString("message"));
            } else if (jsonObject.has("message"))
                Constant.showError(this, "Sending Credit", jsonObject.getString("message"));
        } catch (JSONException e) {
            // A malformed response or a missing "status" lands here, with no message shown and
            // value unchanged.
            e.printStackTrace();
        }
    }
}
