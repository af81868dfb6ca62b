/*
 * Serves as the app's start screen. It records the screen size, plays a loading animation and asks
 * for storage and phone-state permissions. Once permission is granted, init stores a device
 * identifier and the version code, and checkLogin posts those with the stored email and push id to
 * the login endpoint. parseLoginResponse then acts on the returned status: it opens sign-in, shows
 * a dialog, or copies many fields into the shared MyApplication.preferences object and static
 * Preferences lists before starting the wallet service and the next screen. The receiver created
 * in init is registered in onResume and removed in onPause.
 */
package com.zalvira.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zalvira.R;
import com.zalvira.api_helper.ApiService;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.firebase.FirebaseMessagingService;
import com.zalvira.model.AdsItem;
import com.zalvira.model.FullAddScreen;
import com.zalvira.model.MenuItems;
import com.zalvira.permission.ActivityManagePermission;
import com.zalvira.permission.PermissionResult;
import com.zalvira.receiver.UpdateWallet;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * askCompactPermissions and openSettingsApp are not declared here, so they come from
 * ActivityManagePermission or a class above it.
 */
public class SplashActivity extends ActivityManagePermission {
    public static final String MESSENGER_INTENT_KEY
            = "com.zalvira.MESSENGER_INTENT_KEY";

    public static final String WORK_DURATION_KEY =
            "com.zalvira.WORK_DURATION_KEY";

    public static final int MSG_COLOR_START = 2;
    public static final int MSG_COLOR_STOP = 3;
    /**
     * Shown when the login request starts and hidden in both the success and the failure callback,
     * so every request that is sent also closes the dialog.
     */
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.iv_splash_icon)
    ImageView ivSplashIcon;
    @BindView(R.id.iv_splash_loading)
    ImageView ivLoading;
    /**
     * Assigned only inside init, after the READ_PHONE_STATE check has passed. The same instance is
     * registered for two actions in onResume and unregistered in onPause.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    private static final String TAG = "SplashActivity";
    /**
     * Converts each element of the banner, full, menu and ads arrays into model objects by
     * serialising the JSONObject to text and parsing it again.
     */
    private Gson gson = new GsonBuilder().create();
    private TelephonyManager telephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        // Stores this activity in a static field of Constant, so other code reading
        // Constant.mContext reaches this screen until the field is replaced.
        Constant.mContext = this;
        mProgressDialogHelper = new ProgressDialogHelper(this);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Width and height go into fields on the shared preferences object. init measures the
        // display again and overwrites both values.
        MyApplication.preferences.screenWidth = metrics.widthPixels;
        MyApplication.preferences.screenHeight = metrics.heightPixels;

        // The Glide target wraps the ImageView so the raw loading resource plays as an animation
        // rather than a single frame.
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(ivLoading);
        Glide.with(this)
                .load(R.raw.loading)
                .into(imageViewTarget);

        // Only the granted callback continues the startup flow. A plain denial leaves the loading
        // animation on screen, and a permanent denial sends the user to this app's settings page.
        askCompactPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                init();
            }

            @Override
            public void permissionDenied() {

            }

            @Override
            public void permissionForeverDenied() {
                openSettingsApp(SplashActivity.this);
            }
        });


    }

    /**
     * Runs only from the permission-granted callback. It prepares the identifiers that checkLogin
     * sends and then calls checkLogin as its last step.
     */
    private void init() {


        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Repeats the READ_PHONE_STATE check just before getDeviceId reads phone state. If the
        // check fails, init returns and no login request is made.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Whatever this returns is stored as imei_no. The null-or-empty test further down replaces
        // it with ANDROID_ID.
        String deviceId = telephonyManager.getDeviceId();

        MyApplication.preferences.setimei_no(deviceId);

        // For "registrationComplete" the receiver subscribes to the "global" topic and then runs
        // displayFirebaseRegId, which also subscribes to "application" when a push id is stored.
        // Both actions are delivered here because onResume registers this receiver for each of
        // them.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    Log.e(TAG, "onReceive---: ");
                    displayFirebaseRegId();
                } else if (intent.getAction().equals("pushNotification")) {
                    intent.getStringExtra("message");

                }
            }
        };

        // Called once right away, so an id already stored from an earlier run subscribes without
        // waiting for a registration broadcast.
        displayFirebaseRegId();


        try {
            // The integer version code becomes a string by joining it to "", so 12 becomes "12".
            // checkLogin sends it as version_code, and "1" is used if the package cannot be found.
            Constant.version_code = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Constant.version_code = "1";
            e.printStackTrace();
        }
        String device_id = "";
        // Given a stored value of null or "", the code reads ANDROID_ID and saves it, so imei_no
        // is never sent empty when the secure setting has a value.
        if (MyApplication.preferences.getimei_no() != null && MyApplication.preferences.getimei_no().length() > 0) {
            device_id = MyApplication.preferences.getimei_no();
        } else {
            device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            MyApplication.preferences.setimei_no(device_id);
        }


        Log.d("imei_no", device_id);
        Log.d("version_code", Constant.version_code);

        // Measures the display a second time, after permission was granted, and overwrites the
        // sizes that onCreate saved.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        MyApplication.preferences.screenHeight = metrics.heightPixels;
        MyApplication.preferences.screenWidth = metrics.widthPixels;

        // Must come last, because checkLogin reads the imei_no and version code set above.
        checkLogin();
    }

    /**
     * Opens HomeActivity with a FRAGMENT_NAME extra of "review_history". Unlike the routes in
     * parseLoginResponse, it neither finishes this activity nor sets task flags.
     */
    private void splashMove() {
        Intent cal_intent = new Intent(this, HomeActivity.class);
        cal_intent.putExtra("FRAGMENT_NAME", "review_history");
        startActivity(cal_intent);
    }

    /**
     * Subscribes to the "application" topic only when a non-empty push id is stored. An empty or
     * null id does nothing.
     */
    private void displayFirebaseRegId() {
        Log.e(TAG, "displayFirebaseRegId: ");
        String regId = MyApplication.preferences.getGcm_id();

        Log.e(TAG, "displayFirebaseRegId regId: " + MyApplication.preferences.getGcm_id());
        if (!TextUtils.isEmpty(regId)) {

            MyApplication.preferences.setGcm_id(regId);
            FirebaseMessaging.getInstance().subscribeToTopic("application");
        }
    }

    /**
     * Registers the same receiver under two filters. LocalBroadcastManager keeps one record per
     * registration, so both actions reach onReceive.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // register GCM registration
        // complete broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        FirebaseMessagingService.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // One unregister call removes every filter registered for this receiver, which covers both
        // actions added in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }


    /**
     * Builds a modal dialog from layout_dialog. The packageName argument is parsed as a full URI
     * for an ACTION_VIEW intent, so it must be a complete URI string.
     */
    @SuppressLint("SetTextI18n")
    private void showAppUpdateDialog(String message, String packageName) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.layout_dialog);
        // With cancelling disabled, the back key and outside taps leave the dialog open. Only the
        // button below closes it.
        dialog.setCancelable(false);
        TextView tv_msg = (TextView) dialog.findViewById(R.id.taxtMessage);
        tv_msg.setText(message);
        tv_msg.setGravity(Gravity.CENTER);
        TextView tv_dialog_text = (TextView) dialog.findViewById(R.id.taxtAppname);
        tv_dialog_text.setText(R.string.update_app);

        TextView button = (TextView) dialog.findViewById(R.id.txtOk);
        button.setText(R.string.update_now);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no activity handles the URI, startActivity throws. The exception is only
                // logged, and the code still dismisses the dialog and finishes.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(packageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                // Finishing closes the splash screen whether or not the update link opened, so the
                // app does not go on to the home screen.
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Only sends a request when NetworkConnection reports a connection. Without one it shows the
     * stored internet message and makes no retry.
     */
    private void checkLogin() {
        if (NetworkConnection.isNetworkAvailable(this)) {

            mProgressDialogHelper.showProgressDialog();
            ApiService apiService = RetrofitClient.getApiService();
            Log.d("DETAILS", MyApplication.preferences.getimei_no() + "--" + Constant.version_code + "," + MyApplication.preferences.getGcm_id());
            // Sends four form values. Any value not yet stored is put as whatever the preferences
            // getter returns, because HashMap accepts null values.
            Map<String, String> param = new HashMap<>();
            param.put("email", MyApplication.preferences.getEmail());
            param.put("imei_no", MyApplication.preferences.getimei_no());
            param.put("version_code", Constant.version_code);
            param.put("gcm_id", MyApplication.preferences.getGcm_id());

            Log.d("LOGIN_PARAMS", param.toString());

            // enqueue runs the call in the background. Retrofit on Android delivers onResponse and
            // onFailure on the main thread, which lets them touch dialogs and start activities.
            apiService.login(param).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse listuser");

                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit returns a null body for a non-successful HTTP status. That case
                    // shows the same error as a network failure instead of being parsed.
                    String Response = response.body();
                    if (Response != null) {
                        parseLoginResponse(Response);
                    } else {
                        Constant.showError(SplashActivity.this, Constant.internetErrorTitle,
                                MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(SplashActivity.this, Constant.internetErrorTitle,
                            MyApplication.preferences.getInternetMessage());

                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    /**
     * Routes on the "status" field. "fail" opens sign-in, "deactive" shows the server message,
     * "update" shows the update dialog, and any other value stores the full profile and continues
     * to the next screen.
     */
    private void parseLoginResponse(String result) {


        try {
            JSONObject jsonDataObj = new JSONObject(result);
            String check_error = jsonDataObj.optString("status");
            // The status is saved first and each branch below reads it back from preferences.
            // equalsIgnoreCase means "FAIL" or "Fail" also match.
            MyApplication.preferences.setStatus(check_error);
            String msg = jsonDataObj.optString("message");

            if (MyApplication.preferences.getStatus().equalsIgnoreCase("fail")) {
                Intent intent = new Intent(this, SignInSignUpSelectionActivity.class);
                // These flags start sign-in in a new task that replaces the current one, so back
                // from sign-in does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else if (MyApplication.preferences.getStatus().equalsIgnoreCase("deactive")) {

                // The deactivation dialog has no action beyond dismiss, so closing it leaves the
                // splash screen showing the loading animation.
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.layout_dialog);


                TextView tv_dialog_msg = (TextView) dialog.findViewById(R.id.taxtMessage);
                tv_dialog_msg.setText(jsonDataObj.optString("message"));
                dialog.show();

                TextView tv_dialog_ok = (TextView) dialog.findViewById(R.id.txtOk);
                tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

            } else {

                // Returns before any profile field is stored. getString throws JSONException when
                // package_name is absent, and the catch at the end shows an error instead.
                if (MyApplication.preferences.getStatus().equalsIgnoreCase("update")) {
                    showAppUpdateDialog(msg, jsonDataObj.getString("package_name"));
                    return;
                }

                Log.e(TAG, "parseResponse status: " + jsonDataObj.optString("status"));

                // optString yields "" for a missing key and optInt yields 0. Fields absent from
                // the response therefore overwrite earlier stored values with empty or zero.
                MyApplication.preferences.setMessage(jsonDataObj.optString("message"));
                MyApplication.preferences.setInternetMessage(jsonDataObj.optString("internetMessage"));
                MyApplication.preferences.setExceptionMessage(jsonDataObj.optString("exceptionMessage"));
                MyApplication.preferences.setshare_message(jsonDataObj.optString("share_message"));
                MyApplication.preferences.setNotification(jsonDataObj.optString("notification"));
                // Reset to "" before the loop so the text is rebuilt on each login. For
                // [{"value":"A"},{"value":"B"}] the result is " , A , B".
                MyApplication.preferences.setNotificationMakeMsg("");

                // The stored notification string is parsed as a JSON array. A missing or non-array
                // value throws JSONException after the fields above have already been saved.
                JSONArray json_reasons = new JSONArray(MyApplication.preferences.getNotification());
                for (int i = 0; i < json_reasons.length(); i++) {
                    JSONObject json_data1 = json_reasons.getJSONObject(i);
                    String data = MyApplication.preferences.getNotificationMakeMsg() + " , " + json_data1.getString("value");
                    MyApplication.preferences.setNotificationMakeMsg(data);
                }

                MyApplication.preferences.setsender_id(jsonDataObj.optString("sender_id"));
                MyApplication.preferences.setBalance(jsonDataObj.optString("balance"));

                MyApplication.preferences.setWifiMsg(jsonDataObj.optString("wifi_msg"));
                MyApplication.preferences.setAll_total_user(jsonDataObj.optString("all_total_user"));

                MyApplication.preferences.setBlock_reason(jsonDataObj.optString("block_reason"));
                MyApplication.preferences.setUser_status(jsonDataObj.optString("user_status"));
                MyApplication.preferences.setClick_status(jsonDataObj.optString("click_status"));
                MyApplication.preferences.setCurrent_status(jsonDataObj.optString("current_status"));
                MyApplication.preferences.setWifi_status(jsonDataObj.optString("wifi_status"));

                MyApplication.preferences.setAd_link(jsonDataObj.optString("ad_link"));
                MyApplication.preferences.setAd_photo(jsonDataObj.optString("ad_photo"));
                Log.e(TAG, "parseResponse income type: " + jsonDataObj.optString("income_type"));
                MyApplication.preferences.setIncome_type(jsonDataObj.optString("income_type"));
                MyApplication.preferences.setcustom_ads_status(jsonDataObj.optString("custom_ads_status"));
                MyApplication.preferences.setAds_link(jsonDataObj.optString("ads_link"));
                MyApplication.preferences.setAds_image(jsonDataObj.optString("ads_image"));
                MyApplication.preferences.setisClickable(jsonDataObj.optString("isClickable"));
                MyApplication.preferences.setyoutube_link(jsonDataObj.optString("youtube_link"));
                MyApplication.preferences.setFB_like(jsonDataObj.optString("FB_like"));
                MyApplication.preferences.settime_social(jsonDataObj.optInt("time_social"));
                MyApplication.preferences.setClickTime(jsonDataObj.optInt("click_block_time"));
                MyApplication.preferences.setisGameMode((jsonDataObj.optInt("isGameMode")));
                MyApplication.preferences.setimpressionActive(jsonDataObj.optString("impression"));
                MyApplication.preferences.setspinActive((jsonDataObj.optString("spin")));
                MyApplication.preferences.setSpinValue((jsonDataObj.optString("spin_value")));

                MyApplication.preferences.setcolor_quizActive(jsonDataObj.optString("color_quiz"));
                MyApplication.preferences.setemoji_quizActive((jsonDataObj.optString("emoji_quiz")));


                MyApplication.preferences.settotal_impression((jsonDataObj.optString("total_impression")));
                MyApplication.preferences.settoday_impression((jsonDataObj.optString("today_impression")));

                MyApplication.preferences.settotal_spin((jsonDataObj.optString("total_spin")));
                MyApplication.preferences.settoday_spin((jsonDataObj.optString("today_spin")));

                MyApplication.preferences.settotal_color_quiz((jsonDataObj.optString("total_color_quiz")));
                MyApplication.preferences.settoday_color_quiz((jsonDataObj.optString("today_color_quiz")));

                MyApplication.preferences.settotal_emoji_quiz((jsonDataObj.optString("total_emoji_quiz")));
                MyApplication.preferences.settoday_emoji_quiz((jsonDataObj.optString("today_emoji_quiz")));

                MyApplication.preferences.settotal_click((jsonDataObj.optString("total_click")));
                MyApplication.preferences.settoday_click((jsonDataObj.optString("today_click")));

                Log.e(TAG, "parseResponse isClickablek : " + jsonDataObj.optString("isClickable"));
                Log.e(TAG, "parseResponse clickBlockTime : " + MyApplication.preferences.getClickTime());
                Log.e(TAG, "parseResponse isGameMode : " + (jsonDataObj.optInt("isGameMode")));


                // getJSONObject requires a "content" object, unlike the opt calls. If it is
                // missing, the jump to the catch skips every field and list below.
                JSONObject response_object = jsonDataObj.getJSONObject("content");

                MyApplication.preferences.setId(response_object.optString("id"));
                MyApplication.preferences.setApp_name(response_object.optString("app_name"));
                MyApplication.preferences.setUsername(response_object.optString("username"));
                MyApplication.preferences.setName(response_object.optString("name"));
                MyApplication.preferences.setEmail(response_object.optString("email"));

                MyApplication.preferences.setPassword(response_object.optString("password"));
                // Replaces the locally derived device identifier with the server's value, which
                // the next checkLogin sends.
                MyApplication.preferences.setimei_no(response_object.optString("imei_no"));
                MyApplication.preferences.setMy_pin(response_object.optString("my_pin"));
                MyApplication.preferences.setParent_id(response_object.optString("parent_id"));
                MyApplication.preferences.setis_youtube(response_object.optInt("is_youtube"));

                MyApplication.preferences.setis_fbshare(response_object.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(response_object.optInt("is_fblike"));

                MyApplication.preferences.setReferral_code(response_object.optString("referral_code"));
                MyApplication.preferences.setMobile_no(response_object.optString("mobile_no"));
                MyApplication.preferences.setContentMobileNo(response_object.optString("mobile_no"));

                MyApplication.preferences.setOtp(response_object.optString("otp"));
                MyApplication.preferences.setReset_otp(response_object.optString("reset_otp"));
                MyApplication.preferences.setTotal_earn_amount(response_object.optString("total_earn_amount"));
                MyApplication.preferences.setWelcome_coin(response_object.optString("welcome_coin"));

                MyApplication.preferences.setTotal_referral_amount(response_object.optString("total_referral_amount"));
                MyApplication.preferences.setTotal_child_earn(response_object.optString("total_child_earn"));

                MyApplication.preferences.setTotal_install_earn(response_object.optString("total_install_earn"));
                MyApplication.preferences.setTotal_paytm(response_object.optString("total_paytm"));
                MyApplication.preferences.setTotal_transfer(response_object.optString("total_transfer"));
                MyApplication.preferences.setTotal_screenshot_point(response_object.optString("total_screenshot_point"));
                MyApplication.preferences.setUser_count(response_object.optString("user_count"));

                MyApplication.preferences.setTotal_user_count(response_object.optString("total_user_count"));
                MyApplication.preferences.setIs_today_close(response_object.optString("is_today_close"));
                MyApplication.preferences.setOut_click(response_object.optString("out_click"));

                MyApplication.preferences.setSelf_coin(response_object.optString("self_coin"));
                MyApplication.preferences.setTotal_invalid_impression(response_object.optString("total_invalid_impression"));


                MyApplication.preferences.setInbox_message_id(response_object.optString("inbox_message_id"));
                MyApplication.preferences.setLogo(response_object.optString("logo"));
                MyApplication.preferences.setKyc_status(response_object.optString("kyc_status"));
                MyApplication.preferences.setContact_status(response_object.optString("contact_status"));
                MyApplication.preferences.setReviews_status(response_object.optString("reviews_status"));

                MyApplication.preferences.setProfile_status(response_object.optString("profile_status"));
                MyApplication.preferences.setScreenshot_status(response_object.optString("screenshot_status"));
                MyApplication.preferences.setBarcode_status(response_object.optString("barcode_status"));
                MyApplication.preferences.setBarcode_photo(response_object.optString("barcode_photo"));
                MyApplication.preferences.setReviews_photo(response_object.optString("reviews_photo"));

                MyApplication.preferences.setChat(response_object.optString("chat"));
                MyApplication.preferences.setZipcode(response_object.optString("zipcode"));
                MyApplication.preferences.setCity_id(response_object.optString("city_id"));
                MyApplication.preferences.setJoin_date(response_object.optString("join_date"));
                MyApplication.preferences.setAddress(response_object.optString("address"));

                MyApplication.preferences.setBlock_status(response_object.optString("block_status"));
                MyApplication.preferences.setMobile_status(response_object.optString("mobile_status"));
                MyApplication.preferences.setClick_block(response_object.optString("click_block"));
                MyApplication.preferences.setReason(response_object.optString("reason"));
                MyApplication.preferences.setWifi_block(response_object.optString("wifi_block"));

                MyApplication.preferences.setVersion_code(response_object.optString("version_code"));
                // Overwrites the stored push id with the server's value. displayFirebaseRegId and
                // the next login request both read this value.
                MyApplication.preferences.setGcm_id(response_object.optString("gcm_id"));
                MyApplication.preferences.setGoogle_account_id(response_object.optString("google_account_id"));
                MyApplication.preferences.setIs_recharge(response_object.optString("is_recharge"));
                MyApplication.preferences.setLast_login_time(response_object.optString("last_login_time"));

                MyApplication.preferences.setCreated(response_object.optString("created_at"));
                MyApplication.preferences.setUpdated(response_object.optString("updated_at"));
                MyApplication.preferences.setTotal_invalid_click(response_object.optString("total_invalid_click"));

                JSONArray jsonArraybanner = jsonDataObj.getJSONArray("banner");
                Preferences.getBannerStringArray(jsonArraybanner);
                Log.e(TAG, "parseResponse:  come here");
                // The string form of the banner array goes into a static field. Each element is
                // also parsed into an AdsItem and appended to arrayAdBanner.
                Preferences.stringBannerArray = Preferences.getBannerStringArray(jsonArraybanner);
                for (int i = 0; i < jsonArraybanner.length(); i++) {
                    JSONObject object = jsonArraybanner.getJSONObject(i);
                    AdsItem adsItem = gson.fromJson(object.toString(), AdsItem.class);
                    Preferences.arrayAdBanner.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));

                }


                // Full-screen entries follow the same pattern as banners: a string array in
                // stringFullScrennArray and AdsItem objects appended to arrayAdFullScreen.
                JSONArray jsonArrayfullScreen = jsonDataObj.getJSONArray("full");
                Preferences.getBannerStringArray(jsonArrayfullScreen);
                Preferences.stringFullScrennArray = Preferences.getBannerStringArray(jsonArrayfullScreen);
                for (int i = 0; i < jsonArrayfullScreen.length(); i++) {
                    JSONObject object = jsonArrayfullScreen.getJSONObject(i);
                    AdsItem adsItem = gson.fromJson(object.toString(), AdsItem.class);
                    Preferences.arrayAdFullScreen.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));
                }

                // Each menu entry is parsed into MenuItems and appended to the static
                // arrayMenuItems list.
                JSONArray jsonArray = jsonDataObj.getJSONArray("menu");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    MenuItems menuItems = gson.fromJson(object.toString(), MenuItems.class);
                    Preferences.arrayMenuItems.add(menuItems);
                    Log.e("orderListModel", gson.toJson(menuItems));
                }

                // The "ads" array is read before the login flag is set, so a missing array throws
                // and leaves IsLogin unchanged.
                JSONArray jsonArrayAddScreen = jsonDataObj.getJSONArray("ads");
                MyApplication.preferences.setIsLogin("checkLogin");

                // Emptying the list first means arrayScreenFUll holds only this response's ads
                // entries after the loop.
                if (Preferences.arrayScreenFUll != null && Preferences.arrayScreenFUll.size() > 0) {
                    Preferences.arrayScreenFUll.clear();
                }
                for (int j = 0; j < jsonArrayAddScreen.length(); j++) {
                    JSONObject object = jsonArrayAddScreen.getJSONObject(j);
                    FullAddScreen full_Screen_Items = gson.fromJson(object.toString(), FullAddScreen.class);
                    Preferences.arrayScreenFUll.add(full_Screen_Items);
                    Log.e("orderListModel", gson.toJson(full_Screen_Items));
                }

                // Starts the UpdateWallet component as a service through an explicit intent with
                // the ACTION_SYNC action, after all the stored data above is in place.
                startService(new Intent(Intent.ACTION_SYNC, null, this, UpdateWallet.class));


                // Only the string "1", in any case, opens FullAddScreenActivity. Any other value,
                // including "", goes to HomeActivity. Both routes clear the task and finish this
                // activity.
                if (MyApplication.preferences.getcustom_ads_status().equalsIgnoreCase("1")) {
                    Intent intent2 = new Intent(SplashActivity.this, FullAddScreenActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                    finish();
                } else {
                    Intent intent1 = new Intent(SplashActivity.this, HomeActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    finish();
                }
            }


        } catch (JSONException e) {
            // Any JSONException from the parsing above ends here with the stored internet message.
            // Fields saved before the failing step stay stored.
            e.printStackTrace();
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }


}
