/*
 * Sends login form fields to the server and turns the JSON reply into stored session state, static
 * ad and menu lists, and a screen change. checkLogin posts the map asynchronously, and the reply
 * body goes to parseLoginResponse, which branches on the reply's status. Fail or deactive shows
 * the server message and closes the login screen on OK. Update offers a link and closes. Any other
 * status copies many fields into MyApplication.preferences, fills lists on Preferences and opens
 * the next activity. One dialog built in the constructor is reused for every message, so it exists
 * before any callback runs.
 */
package com.zalvira.controller.LoginCtrl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.AdsItem;
import com.zalvira.model.FullAddScreen;
import com.zalvira.model.MenuItems;
import com.zalvira.ui.FullAddScreenActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.LoginActivity;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its context is used to build the dialog and is cast to LoginActivity on several paths, so it
 * must be that activity or those casts throw ClassCastException.
 */
public class LoginImpl implements LoginPresenter {

    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Shared message dialog created once by showErrorDialog and shown for every error, status and
     * update message.
     */
    Dialog dialog;
    /**
     * tvErrorMessage and txtMessage are both bound to the taxtMessage view, so text set through
     * one replaces text set through the other.
     */
    private TextView tvErrorMessage;
    private TextView txtMessage;
    private TextView txtTitle;
    private TextView txtOk, txtOkay;
    private static final String TAG = "LoginImpl";

    /**
     * The dialog is built right away so later callbacks can show it. A Dialog needs a context that
     * can host a window, such as an Activity.
     */
    public LoginImpl(Context context) {

        mContext = context;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);

        showErrorDialog();

    }

    @Override
    public void checkLogin(Map<String, String> map) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().login(map);
            // enqueue runs the request off the main thread; Retrofit on Android delivers these
            // callbacks on the main thread, which lets them update dialogs directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, as Retrofit gives for non-2xx replies, gets the same generic
                    // message as a transport failure.
                    if (response.body() != null) {
                        parseLoginResponse(response.body());
                    } else {
                        tvErrorMessage.setText("Error in communicate with server");
                        dialog.show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    tvErrorMessage.setText("Error in communicate with server");
                    dialog.show();
                }
            });


        } else {

            // With no network, no request is made and only the dialog appears, with no progress
            // dialog shown first.
            tvErrorMessage.setText("Connection is too slow or May be off. Try Again Later.");
            dialog.show();
        }
    }


    /**
     * org.json reads the reply, and Gson turns each array element into a model. Any JSONException
     * from a required key (getString, getJSONObject, getJSONArray) or from a malformed array jumps
     * to the catch, which shows the generic error. Values already written to preferences before
     * that point remain stored.
     */
    private void parseLoginResponse(String response) {
        Gson gson = new Gson();
        Log.d(TAG, "parseLoginResponse");
        try {
            JSONObject jsonObject = new JSONObject(response);

            // The status is stored before branching and then read back. optString turns a missing
            // key into an empty string, which matches none of fail, deactive or update, so it
            // takes the success path.
            MyApplication.preferences.setStatus(jsonObject.optString("status"));
            String message = jsonObject.optString("message");

            if (MyApplication.preferences.getStatus().equalsIgnoreCase("fail") || MyApplication.preferences.getStatus().equalsIgnoreCase("deactive")) {

                tvErrorMessage.setText(jsonObject.optString("message"));
                dialog.show();
                // After this listener is set, OK both dismisses the dialog and finishes
                // LoginActivity, so a rejected user leaves the login screen.
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ((LoginActivity) mContext).finish();
                    }
                });


            } else {
                // An update reply returns before any other field is stored. package_name is
                // required (getString throws when it is absent) and is opened as a URI with
                // ACTION_VIEW.
                if (MyApplication.preferences.getStatus().equalsIgnoreCase("update")) {
                    final String package_name = jsonObject.getString("package_name");


                    // These calls change the shared dialog's views in place, so the new title and
                    // button text stay on this instance's dialog for later messages too.
                    txtMessage.setText(message);
                    txtMessage.setGravity(Gravity.CENTER);
                    txtTitle.setText("Update the App");
                    txtOk.setText("Update Now");
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A failure to start the view intent, such as no app handling the URI,
                            // is only logged; the dialog is still dismissed and the login screen
                            // finished.
                            try {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(package_name)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                            ((LoginActivity) mContext).finish();
                        }
                    });
                    dialog.show();
                    return;
                }
                Log.e(TAG, "parseResponse status: " + jsonObject.optString("status"));
                // From here, each optString field is stored as an empty string when its key is
                // missing, so these lookups do not end the parse.
                MyApplication.preferences.setMessage(jsonObject.optString("message"));
                MyApplication.preferences.setInternetMessage(jsonObject.optString("internetMessage"));
                MyApplication.preferences.setExceptionMessage(jsonObject.optString("exceptionMessage"));
                MyApplication.preferences.setshare_message(jsonObject.optString("share_message"));
                MyApplication.preferences.setSpinValue(jsonObject.optString("spin_value"));
                MyApplication.preferences.setNotification(jsonObject.optString("notification"));
                // Reset first so the joined message below holds only this reply's notifications.
                MyApplication.preferences.setNotificationMakeMsg("");
                // The stored notification text is parsed again as a JSON array, and each entry
                // needs a value key. Every step prepends " , ", so values a and b give " , a , b".
                // Text that is not a JSON array throws and sends the whole parse to the catch.
                JSONArray jsonArray = new JSONArray(MyApplication.preferences.getNotification());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String msg = MyApplication.preferences.getNotificationMakeMsg() + " , " + jsonObject1.getString("value");
                    MyApplication.preferences.setNotificationMakeMsg(msg);
                }
                MyApplication.preferences.setsender_id(jsonObject.optString("sender_id"));
                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                MyApplication.preferences.setWifiMsg(jsonObject.optString("wifi_msg"));

                MyApplication.preferences.setAll_total_user(jsonObject.optString("all_total_user"));
                MyApplication.preferences.setBlock_reason(jsonObject.optString("block_reason"));
                MyApplication.preferences.setUser_status(jsonObject.optString("user_status"));
                MyApplication.preferences.setClick_status(jsonObject.optString("click_status"));
                MyApplication.preferences.setCurrent_status(jsonObject.optString("current_status"));
                MyApplication.preferences.setWifi_status(jsonObject.optString("wifi_status"));
                MyApplication.preferences.setAd_link(jsonObject.optString("ad_link"));
                MyApplication.preferences.setAd_photo(jsonObject.optString("ad_photo"));

                Log.e(TAG, "parseResponse income type: " + jsonObject.optString("income_type"));
                MyApplication.preferences.setIncome_type(jsonObject.optString("income_type"));

                MyApplication.preferences.setcustom_ads_status(jsonObject.optString("custom_ads_status"));
                MyApplication.preferences.setAds_link(jsonObject.optString("ads_link"));
                MyApplication.preferences.setAds_image(jsonObject.optString("ads_image"));
                MyApplication.preferences.setisClickable(jsonObject.optString("isClickable"));
                MyApplication.preferences.setyoutube_link(jsonObject.optString("youtube_link"));
                MyApplication.preferences.setFB_like(jsonObject.optString("FB_like"));
                // These values are read with optInt, so a missing or non-numeric value becomes 0.
                MyApplication.preferences.settime_social(jsonObject.optInt("time_social"));
                MyApplication.preferences.setClickTime(jsonObject.optInt("click_block_time"));
                MyApplication.preferences.setisGameMode(jsonObject.optInt("isGameMode"));


                // Per-feature flags and the today and total counters are stored as the raw strings
                // from the reply, without conversion.
                MyApplication.preferences.setimpressionActive(jsonObject.optString("impression"));
                MyApplication.preferences.setspinActive(jsonObject.optString("spin"));
                MyApplication.preferences.setcolor_quizActive(jsonObject.optString("color_quiz"));
                MyApplication.preferences.setemoji_quizActive(jsonObject.optString("emoji_quiz"));

                MyApplication.preferences.settotal_impression(jsonObject.optString("total_impression"));
                MyApplication.preferences.settoday_impression(jsonObject.optString("today_impression"));

                MyApplication.preferences.settotal_spin(jsonObject.optString("total_spin"));
                MyApplication.preferences.settoday_spin(jsonObject.optString("today_spin"));

                MyApplication.preferences.settotal_color_quiz(jsonObject.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(jsonObject.optString("today_color_quiz"));

                MyApplication.preferences.settotal_emoji_quiz(jsonObject.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(jsonObject.optString("today_emoji_quiz"));

                MyApplication.preferences.settotal_click(jsonObject.optString("total_click"));
                MyApplication.preferences.settoday_click(jsonObject.optString("today_click"));

                Log.e(TAG, "parseResponse isClickablek : " + jsonObject.optString("isClickable"));
                Log.e(TAG, "parseResponse clickBlockTime : " + MyApplication.preferences.getClickTime());
                Log.e(TAG, "parseResponse isGameMode : " + jsonObject.optInt("isGameMode"));


                // content is required. getJSONObject throws when it is absent, after all the
                // top-level fields above have already been stored.
                JSONObject contentObject = jsonObject.getJSONObject("content");
                // The id stored here, with gcm_id below, is what FaqImpl later sends when it
                // requests the FAQ.
                MyApplication.preferences.setId(contentObject.optString("id"));
                MyApplication.preferences.setApp_name(contentObject.optString("app_name"));
                MyApplication.preferences.setUsername(contentObject.optString("username"));
                MyApplication.preferences.setName(contentObject.optString("name"));
                MyApplication.preferences.setEmail(contentObject.optString("email"));
                MyApplication.preferences.setPassword(contentObject.optString("password"));
                MyApplication.preferences.setimei_no(contentObject.optString("imei_no"));
                MyApplication.preferences.setMy_pin(contentObject.optString("my_pin"));
                MyApplication.preferences.setParent_id(contentObject.optString("parent_id"));
                // The three is_ flags use optInt, so a missing or non-numeric value is stored as
                // 0.
                MyApplication.preferences.setis_youtube(contentObject.optInt("is_youtube"));
                MyApplication.preferences.setis_fbshare(contentObject.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(contentObject.optInt("is_fblike"));
                MyApplication.preferences.setReferral_code(contentObject.optString("referral_code"));
                MyApplication.preferences.setMobile_no(contentObject.optString("mobile_no"));
                // The same mobile_no value is written to two separate preference entries.
                MyApplication.preferences.setContentMobileNo(contentObject.optString("mobile_no"));
                MyApplication.preferences.setOtp(contentObject.optString("otp"));
                MyApplication.preferences.setReset_otp(contentObject.optString("reset_otp"));
                MyApplication.preferences.setWelcome_coin(contentObject.optString("welcome_coin"));
                MyApplication.preferences.setTotal_earn_amount(contentObject.optString("total_earn_amount"));
                MyApplication.preferences.setMy_credit(contentObject.optString("my_credit"));
                MyApplication.preferences.setTotal_referral_amount(contentObject.optString("total_referral_amount"));
                MyApplication.preferences.setTotal_child_earn(contentObject.optString("total_child_earn"));
                MyApplication.preferences.setTotal_install_earn(contentObject.optString("total_install_earn"));
                MyApplication.preferences.setTotal_paytm(contentObject.optString("total_paytm"));
                MyApplication.preferences.setTotal_transfer(contentObject.optString("total_transfer"));
                MyApplication.preferences.setTotal_screenshot_point(contentObject.optString("total_screenshot_point"));
                MyApplication.preferences.setUser_count(contentObject.optString("user_count"));
                MyApplication.preferences.setTotal_user_count(contentObject.optString("total_user_count"));
                MyApplication.preferences.setIs_today_close(contentObject.optString("is_today_close"));
                MyApplication.preferences.setOut_click(contentObject.optString("out_click"));
                MyApplication.preferences.setSelf_coin(contentObject.optString("self_coin"));
                MyApplication.preferences.setTotal_invalid_impression(contentObject.optString("total_invalid_impression"));
                MyApplication.preferences.setInbox_message_id(contentObject.optString("inbox_message_id"));
                MyApplication.preferences.setLogo(contentObject.optString("logo"));
                MyApplication.preferences.setKyc_status(contentObject.optString("kyc_status"));
                MyApplication.preferences.setContact_status(contentObject.optString("contact_status"));
                MyApplication.preferences.setReviews_status(contentObject.optString("reviews_status"));
                MyApplication.preferences.setProfile_status(contentObject.optString("profile_status"));
                MyApplication.preferences.setScreenshot_status(contentObject.optString("screenshot_status"));
                MyApplication.preferences.setBarcode_status(contentObject.optString("barcode_status"));
                MyApplication.preferences.setBarcode_photo(contentObject.optString("barcode_photo"));
                MyApplication.preferences.setReviews_photo(contentObject.optString("reviews_photo"));
                MyApplication.preferences.setChat(contentObject.optString("chat"));
                MyApplication.preferences.setZipcode(contentObject.optString("zipcode"));
                MyApplication.preferences.setCity_id(contentObject.optString("city_id"));
                MyApplication.preferences.setJoin_date(contentObject.optString("join_date"));
                MyApplication.preferences.setAddress(contentObject.optString("address"));
                MyApplication.preferences.setBlock_status(contentObject.optString("block_status"));
                MyApplication.preferences.setMobile_status(contentObject.optString("mobile_status"));
                MyApplication.preferences.setClick_block(contentObject.optString("click_block"));
                MyApplication.preferences.setReason(contentObject.optString("reason"));
                MyApplication.preferences.setWifi_block(contentObject.optString("wifi_block"));
                MyApplication.preferences.setVersion_code(contentObject.optString("version_code"));
                MyApplication.preferences.setGcm_id(contentObject.optString("gcm_id"));
                MyApplication.preferences.setGoogle_account_id(contentObject.optString("google_account_id"));
                MyApplication.preferences.setIs_recharge(contentObject.optString("is_recharge"));
                MyApplication.preferences.setLast_login_time(contentObject.optString("last_login_time"));
                // created_at and updated_at from the reply are stored under Created and Updated.
                MyApplication.preferences.setCreated(contentObject.optString("created_at"));
                MyApplication.preferences.setUpdated(contentObject.optString("updated_at"));
                MyApplication.preferences.setTotal_invalid_click(contentObject.optString("total_invalid_click"));


                // banner, full, menu and ads are all required arrays. A missing one throws, so
                // neither the login flag nor the navigation below happens.
                JSONArray bannerJsonArray = jsonObject.getJSONArray("banner");
                Preferences.getBannerStringArray(bannerJsonArray);


                Log.e("LoginImpl", "parseResponse:  come here");

                // The string form of the banner list is kept in a static field on Preferences.
                Preferences.stringBannerArray = Preferences.getBannerStringArray(bannerJsonArray);
                // Each element is turned back into JSON text and parsed by Gson into an AdsItem.
                // arrayAdBanner is appended to without clearing, so within one process it holds
                // the entries of every successful parse.
                for (int i = 0; i < bannerJsonArray.length(); i++) {
                    JSONObject jsonObjectAd = bannerJsonArray.getJSONObject(i);
                    AdsItem mAddItem = gson.fromJson(jsonObjectAd.toString(), AdsItem.class);
                    Preferences.arrayAdBanner.add(mAddItem);

                    Log.e("orderListModel", gson.toJson(mAddItem));
                }

                // Full-screen entries go through the same helper and the same AdsItem model as
                // banners, into their own static field and list.
                JSONArray fullJsonArray = jsonObject.getJSONArray("full");
                Preferences.getBannerStringArray(fullJsonArray);

                Preferences.stringFullScrennArray = Preferences.getBannerStringArray(fullJsonArray);
                for (int i = 0; i < fullJsonArray.length(); i++) {
                    JSONObject jsonObjectFull = fullJsonArray.getJSONObject(i);
                    AdsItem mFullItem = gson.fromJson(jsonObjectFull.toString(), AdsItem.class);
                    Preferences.arrayAdFullScreen.add(mFullItem);

                    Log.e("orderListModel", gson.toJson(mFullItem));
                }

                // Menu entries become MenuItems and are appended to arrayMenuItems, which is not
                // cleared first.
                JSONArray menuJsonArray = jsonObject.getJSONArray("menu");
                for (int i = 0; i < menuJsonArray.length(); i++) {
                    JSONObject jsonObjectMenu = menuJsonArray.getJSONObject(i);
                    MenuItems mMenuItems = gson.fromJson(jsonObjectMenu.toString(), MenuItems.class);
                    Preferences.arrayMenuItems.add(mMenuItems);

                    Log.e("orderListModel", gson.toJson(mMenuItems));
                }

                JSONArray adsJsonArray = jsonObject.getJSONArray("ads");
                // arrayScreenFUll is emptied before refilling, so afterwards it holds only this
                // reply's ads entries, parsed as FullAddScreen.
                if (Preferences.arrayScreenFUll != null && Preferences.arrayScreenFUll.size() > 0) {
                    Preferences.arrayScreenFUll.clear();
                }
                for (int i = 0; i < adsJsonArray.length(); i++) {
                    JSONObject jsonObjectScreen = adsJsonArray.getJSONObject(i);
                    FullAddScreen mFullAddScreen = gson.fromJson(jsonObjectScreen.toString(), FullAddScreen.class);
                    Preferences.arrayScreenFUll.add(mFullAddScreen);

                    Log.e("orderListModel", gson.toJson(mFullAddScreen));
                }

                // The login flag is set only after every required key has parsed; a failed parse
                // in this method does not mark the user as logged in.
                MyApplication.preferences.setIsLogin("login");

                // A custom_ads_status of 1 (any case) opens the full-screen ad activity; any other
                // value opens HomeActivity. Both branches start with flags for a new task that
                // clear the existing one, and only the home branch also finishes LoginActivity
                // itself.
                if (MyApplication.preferences.getcustom_ads_status().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(mContext, FullAddScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    ((LoginActivity) mContext).finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            tvErrorMessage.setText("Error in communicate with server");
            dialog.show();
        }
    }

    /**
     * Builds the shared dialog without showing it: no title bar, layout_dialog as content, and a
     * transparent window background so only the layout itself is drawn. It also looks up the views
     * that the other methods write to.
     */
    private void showErrorDialog() {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        // Both message fields look up the taxtMessage id, so they point to the same TextView.
        tvErrorMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        txtTitle = (TextView) dialog.findViewById(R.id.taxtAppname);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtOk = (TextView) dialog.findViewById(R.id.txtOk);
    }
}
