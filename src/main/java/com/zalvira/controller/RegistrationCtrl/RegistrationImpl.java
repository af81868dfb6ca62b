/*
 * Registers a user with the server and turns the reply into stored app state.
 * checkUserRegistration checks connectivity, shows a progress dialog and sends the fields through
 * Retrofit asynchronously. A non-null reply body goes to parseRegistrationResponse, which writes
 * many values into MyApplication.preferences, fills the static ad and menu lists on Preferences,
 * and then opens the next screen. A single dialog is built once by showErrorDialog in the
 * constructor. It serves every network error, blocked-account message and update prompt, so its
 * text views and button listener are overwritten from one message to the next.
 */
package com.zalvira.controller.RegistrationCtrl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.Preferences;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the registration presenter against one Context. That Context is used for the dialog,
 * the connectivity check and every startActivity call.
 */
public class RegistrationImpl implements RegistrationPresenter {

    private static final String TAG = "RegistrationImpl";

    /**
     * The dialog, the progress helper and the next-screen intents are all built from this Context,
     * so it must be able to host a Dialog.
     */
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * These are views inside the shared dialog layout. txtOk gets a new click listener on each
     * status branch, and the update branch also changes its label and the title.
     */
    private TextView txtTitle, txtMessage, txtOk;
    /**
     * Created once and reused. Each error path only changes its text and shows it again.
     */
    Dialog dialog;
    /**
     * tvErrorMessage is bound to the same view id as txtMessage, so both names write into one text
     * view.
     */
    private TextView tvErrorMessage,txtOkay;

    /**
     * The dialog must be built here, before any request, because every failure and status path
     * below reads dialog and its text views.
     */
    public RegistrationImpl(Context mContext) {
        this.mContext = mContext;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
        showErrorDialog();
    }

    /**
     * Returns at once; the result arrives later in the Retrofit callbacks. When offline, no
     * request is sent and the dialog shows a connection message.
     */
    @Override
    public void checkUserRegistration(String str_username, String str_email, String str_referral_code, String str_imei_no, String str_version_code, String str_gcm_id, String str_app_name, String str_wifi_status) {
        // check network
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            // Shown before enqueue and hidden in both onResponse and onFailure, so it closes
            // whether or not the call succeeds.
            mProgressDialogHelper.showProgressDialog();
            //Api Call
            Call<String> call = RetrofitClient.getApiService().initialRegistration(str_username, str_email, str_referral_code, str_imei_no, str_version_code, str_gcm_id, str_app_name, str_wifi_status);
            // enqueue runs the call off the main thread. Retrofit on Android delivers the
            // callbacks on the main thread, so they can touch views directly.
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before parsing, so the next screen or the dialog appears without the
                    // progress overlay on top.
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, for example from a non-2xx reply, only hides the progress. No
                    // message is shown and no screen changes.
                    if (response.body() != null) {
                        parseRegistrationResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Covers transport failures such as timeouts or no route to the server, as
                    // opposed to a reply the server rejects.
                    mProgressDialogHelper.hideProgressDialog();
                    txtMessage.setText("Error in communicate with server");
                    dialog.show();
                }
            });
        } else {
            // Offline path: the shared dialog shows this text and nothing else happens.
            txtMessage.setText("Connection is too slow or May be off. Try Again Later.");
            dialog.show();
        }
    }

    /**
     * Sorts the reply by its status field. "fail" or "deactive" shows the server message, and
     * "update" shows an update prompt; both stop there. Any other status stores the full payload
     * and starts the next activity. Any JSON error on the way shows the generic server error
     * instead.
     */
    private void parseRegistrationResponse(String response) {
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(response);

            // The status is saved first and then read back from preferences for the checks below.
            // A missing status becomes an empty string through optString, which matches no check
            // and takes the normal path.
            MyApplication.preferences.setStatus(jsonObject.optString("status"));
            final String message = jsonObject.optString("message");

            // Blocked or failed accounts store nothing beyond the status and stay on the current
            // screen, with the server's message shown.
            if (MyApplication.preferences.getStatus().equalsIgnoreCase("fail") || MyApplication.preferences.getStatus().equalsIgnoreCase("deactive")) {
                tvErrorMessage.setText(jsonObject.optString("message"));
                dialog.show();
                // The listener is replaced on each parse. Here it only hides the dialog, so the
                // user stays on the current screen.
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.hide();
                    }
                });
            } else {
              // The update status reuses the same dialog with a new title, button label and
              // centred message.
              if (MyApplication.preferences.getStatus().equalsIgnoreCase("update")) {

                    // getString throws if package_name is missing, which skips the update dialog
                    // and falls to the generic error in the catch. The value itself is parsed as a
                    // URI, so it must be a full link that some app can open with ACTION_VIEW.
                    final String package_name = jsonObject.getString("package_name");
                    txtMessage.setText(message);
                    txtMessage.setGravity(Gravity.CENTER);
                    txtTitle.setText("Update the App");
                    txtOk.setText("Update Now");
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If no app handles the URI, startActivity throws. The exception is
                            // caught so the dialog still hides afterwards.
                            try {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(package_name)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.hide();
                        }
                    });
                    dialog.show();
                    // Returns before any other value is stored or any screen is opened, so an
                    // outdated app never reaches the home flow.
                    return;
                }
                Log.e(TAG, "parseResponse status: " + jsonObject.optString("status"));

                // add to preferences
                MyApplication.preferences.setMessage(jsonObject.optString("message"));
                MyApplication.preferences.setInternetMessage(jsonObject.optString("internetMessage"));
                MyApplication.preferences.setExceptionMessage(jsonObject.optString("exceptionMessage"));
                MyApplication.preferences.setshare_message(jsonObject.optString("share_message"));
                MyApplication.preferences.setNotification(jsonObject.optString("notification"));
                MyApplication.preferences.setSpinValue(jsonObject.optString("spin_value"));

                // join all notification values into one message
                MyApplication.preferences.setNotificationMakeMsg("");
                // The notification text stored just above is parsed as a JSON array. If it is
                // missing or not an array, this throws into the catch, and the values already
                // saved stay saved.
                JSONArray allNotification = new JSONArray(MyApplication.preferences.getNotification());
                String manitext = "";
                for (int i = 0; i < allNotification.length(); i++) {
                    JSONObject object = allNotification.getJSONObject(i);
                    // Each pass appends to the stored text, which keeps a leading separator. For
                    // values "A" then "B", the text becomes " , A" and then " , A , B".
                    manitext = MyApplication.preferences.getNotificationMakeMsg() + " , " + object.getString("value");
                    MyApplication.preferences.setNotificationMakeMsg(manitext);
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

                // full adds - new ads set
                MyApplication.preferences.setcustom_ads_status(jsonObject.optString("custom_ads_status"));
                MyApplication.preferences.setAds_link(jsonObject.optString("ads_link"));
                MyApplication.preferences.setAds_image(jsonObject.optString("ads_image"));

                MyApplication.preferences.setisClickable(jsonObject.optString("isClickable"));
                MyApplication.preferences.setyoutube_link(jsonObject.optString("youtube_link"));
                MyApplication.preferences.setFB_like(jsonObject.optString("FB_like"));
                // optInt yields 0 when the key is missing or not numeric. The same holds for
                // click_block_time and isGameMode below.
                MyApplication.preferences.settime_social(jsonObject.optInt("time_social"));
                MyApplication.preferences.setClickTime(jsonObject.optInt("click_block_time"));
               MyApplication.preferences.setisGameMode(jsonObject.optInt("isGameMode"));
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

                // content object

                JSONObject jsonObject_content = jsonObject.getJSONObject("content");
                // content is fetched with getJSONObject just above, so a reply without it throws
                // into the catch after all the top-level values are already stored.
                MyApplication.preferences.setId(jsonObject_content.optString("id"));
                MyApplication.preferences.setApp_name(jsonObject_content.optString("app_name"));
                MyApplication.preferences.setUsername(jsonObject_content.optString("username"));
                MyApplication.preferences.setName(jsonObject_content.optString("name"));
                MyApplication.preferences.setEmail(jsonObject_content.optString("email"));
                MyApplication.preferences.setPassword(jsonObject_content.optString("password"));
                MyApplication.preferences.setimei_no(jsonObject_content.optString("imei_no"));
                MyApplication.preferences.setMy_pin(jsonObject_content.optString("my_pin"));
                MyApplication.preferences.setParent_id(jsonObject_content.optString("parent_id"));

                MyApplication.preferences.setis_youtube(jsonObject_content.optInt("is_youtube"));
                MyApplication.preferences.setis_fbshare(jsonObject_content.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(jsonObject_content.optInt("is_fblike"));

                MyApplication.preferences.setReferral_code(jsonObject_content.optString("referral_code"));
                MyApplication.preferences.setMobile_no(jsonObject_content.optString("mobile_no"));
                // The same mobile_no value is saved under two separate preference keys.
                MyApplication.preferences.setContentMobileNo(jsonObject_content.optString("mobile_no"));
                MyApplication.preferences.setOtp(jsonObject_content.optString("otp"));
                MyApplication.preferences.setReset_otp(jsonObject_content.optString("reset_otp"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject_content.optString("total_earn_amount"));
                MyApplication.preferences.setWelcome_coin(jsonObject_content.optString("welcome_coin"));
                MyApplication.preferences.setMy_credit(jsonObject_content.optString("my_credit"));
                MyApplication.preferences.setTotal_referral_amount(jsonObject_content.optString("total_referral_amount"));
                MyApplication.preferences.setTotal_child_earn(jsonObject_content.optString("total_child_earn"));
                MyApplication.preferences.setTotal_install_earn(jsonObject_content.optString("total_install_earn"));
                MyApplication.preferences.setTotal_paytm(jsonObject_content.optString("total_paytm"));
                MyApplication.preferences.setTotal_transfer(jsonObject_content.optString("total_transfer"));
                MyApplication.preferences.setTotal_screenshot_point(jsonObject_content.optString("total_screenshot_point"));
                MyApplication.preferences.setUser_count(jsonObject_content.optString("user_count"));
                MyApplication.preferences.setTotal_user_count(jsonObject_content.optString("total_user_count"));
                MyApplication.preferences.setIs_today_close(jsonObject_content.optString("is_today_close"));
                MyApplication.preferences.setOut_click(jsonObject_content.optString("out_click"));
                MyApplication.preferences.setSelf_coin(jsonObject_content.optString("self_coin"));
                MyApplication.preferences.setTotal_invalid_impression(jsonObject_content.optString("total_invalid_impression"));
                MyApplication.preferences.setInbox_message_id(jsonObject_content.optString("inbox_message_id"));
                MyApplication.preferences.setLogo(jsonObject_content.optString("logo"));
                MyApplication.preferences.setKyc_status(jsonObject_content.optString("kyc_status"));
                MyApplication.preferences.setContact_status(jsonObject_content.optString("contact_status"));
                MyApplication.preferences.setReviews_status(jsonObject_content.optString("reviews_status"));
                MyApplication.preferences.setProfile_status(jsonObject_content.optString("profile_status"));
                MyApplication.preferences.setScreenshot_status(jsonObject_content.optString("screenshot_status"));
                MyApplication.preferences.setBarcode_status(jsonObject_content.optString("barcode_status"));
                MyApplication.preferences.setBarcode_photo(jsonObject_content.optString("barcode_photo"));
                MyApplication.preferences.setReviews_photo(jsonObject_content.optString("reviews_photo"));
                MyApplication.preferences.setChat(jsonObject_content.optString("chat"));
                MyApplication.preferences.setZipcode(jsonObject_content.optString("zipcode"));
                MyApplication.preferences.setCity_id(jsonObject_content.optString("city_id"));
                MyApplication.preferences.setJoin_date(jsonObject_content.optString("join_date"));
                MyApplication.preferences.setAddress(jsonObject_content.optString("address"));
                MyApplication.preferences.setBlock_status(jsonObject_content.optString("block_status"));
                MyApplication.preferences.setMobile_status(jsonObject_content.optString("mobile_status"));
                MyApplication.preferences.setClick_block(jsonObject_content.optString("click_block"));
                MyApplication.preferences.setReason(jsonObject_content.optString("reason"));
                MyApplication.preferences.setWifi_block(jsonObject_content.optString("wifi_block"));
                MyApplication.preferences.setVersion_code(jsonObject_content.optString("version_code"));
                MyApplication.preferences.setGcm_id(jsonObject_content.optString("gcm_id"));
                MyApplication.preferences.setGoogle_account_id(jsonObject_content.optString("google_account_id"));
                MyApplication.preferences.setIs_recharge(jsonObject_content.optString("is_recharge"));
                MyApplication.preferences.setLast_login_time(jsonObject_content.optString("last_login_time"));
                MyApplication.preferences.setCreated(jsonObject_content.optString("created_at"));
                MyApplication.preferences.setUpdated(jsonObject_content.optString("updated_at"));
                MyApplication.preferences.setTotal_invalid_click(jsonObject_content.optString("total_invalid_click"));

                // banner array
                JSONArray jsonBannerArray = jsonObject.getJSONArray("banner");
                Preferences.getBannerStringArray(jsonBannerArray);
                Log.e(TAG, "parseResponse:  come here" );
                // Keeps a string form of the banner array on Preferences; the loop below builds
                // typed AdsItem objects from the same array.
                Preferences.stringBannerArray = Preferences.getBannerStringArray(jsonBannerArray);

                // Each element is turned back into text and parsed by Gson into an AdsItem. Items
                // are appended to the static arrayAdBanner without clearing it first.
                for (int i = 0; i < jsonBannerArray.length(); i++) {
                    JSONObject object_obj = jsonBannerArray.getJSONObject(i);
                    AdsItem adsItem = gson.fromJson(object_obj.toString(), AdsItem.class);
                    Preferences.arrayAdBanner.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));
                }

                // new adds full screen array
                JSONArray jsonFullScreenArray = jsonObject.getJSONArray("full");
                Preferences.getBannerStringArray(jsonFullScreenArray);
                // Full-screen ads go through the same string converter as banners, and the result
                // is stored separately in stringFullScrennArray.
                Preferences.stringFullScrennArray = Preferences.getBannerStringArray(jsonFullScreenArray);
                // Same parsing as the banner loop, appending into arrayAdFullScreen without
                // clearing it.
                for (int i = 0; i < jsonFullScreenArray.length(); i++) {
                    JSONObject object_obj = jsonFullScreenArray.getJSONObject(i);
                    AdsItem adsItem = gson.fromJson(object_obj.toString(), AdsItem.class);
                    Preferences.arrayAdFullScreen.add(adsItem);
                    Log.e("orderListModel", gson.toJson(adsItem));
                }

                // menu ad
                JSONArray jsonAdMenu = jsonObject.getJSONArray("menu");
                // Menu entries become MenuItems objects appended to arrayMenuItems; the "menu" key
                // is required, or getJSONArray above throws.
                for (int i = 0; i < jsonAdMenu.length(); i++) {
                    JSONObject object_obj = jsonAdMenu.getJSONObject(i);
                    MenuItems menuItem = gson.fromJson(object_obj.toString(), MenuItems.class);
                    Preferences.arrayMenuItems.add(menuItem);
                    Log.e("orderListModel", gson.toJson(menuItem));
                }

                // full ad
                JSONArray jsonAdFull = jsonObject.getJSONArray("ads");
                // arrayScreenFUll is emptied before refilling, so parsing another reply replaces
                // its full-screen ads instead of adding to them.
                if (Preferences.arrayScreenFUll != null && Preferences.arrayScreenFUll.size() > 0) {
                    Preferences.arrayScreenFUll.clear();
                }
                for (int i = 0; i < jsonAdFull.length(); i++) {
                    JSONObject object_obj = jsonAdFull.getJSONObject(i);
                    // Each element of "ads" maps to a FullAddScreen through Gson, using the same
                    // text round trip as the loops above.
                    FullAddScreen fullAddScreen = gson.fromJson(object_obj.toString(), FullAddScreen.class);
                    Preferences.arrayScreenFUll.add(fullAddScreen);
                    Log.e("orderListModel", gson.toJson(fullAddScreen));
                }

                Intent intent;
                // The next screen depends on custom_ads_status. A value of "1" (any case) opens
                // FullAddScreenActivity first; any other value, including a missing one stored as
                // empty, opens HomeActivity.
                if (MyApplication.preferences.getcustom_ads_status().equalsIgnoreCase("1")) {
                    intent = new Intent(mContext, FullAddScreenActivity.class);
                } else {
                    intent = new Intent(mContext, HomeActivity.class);
                }
                // NEW_TASK together with CLEAR_TASK starts a fresh task and removes the
                // registration screen, so Back does not return to it. NEW_TASK also allows
                // starting from a non-Activity Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }
        } catch (JSONException e) {
            // Any JSONException above ends up here: a missing package_name, content, banner, full,
            // menu or ads, or a bad notification array. Preference writes made before the failure
            // are not undone.
            e.printStackTrace();
            txtMessage.setText("Error in communicate with server");
            dialog.show();
        }
    }

    /**
     * Builds the shared dialog and binds its views without showing it. Callers set the text and
     * call show themselves.
     */
    private void showErrorDialog() {
        dialog = new Dialog(mContext);
        // The dialog has no system title bar, and its window background is transparent so only the
        // custom layout's own shape is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // tvErrorMessage and txtMessage are bound to one view id, so text set through either name
        // lands in the same place.
        tvErrorMessage = dialog.findViewById(R.id.taxtMessage);
        txtMessage = dialog.findViewById(R.id.taxtMessage);
        txtTitle = dialog.findViewById(R.id.taxtAppname);
        txtOk = dialog.findViewById(R.id.txtOk);
    }


}
