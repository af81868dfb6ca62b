/*
 * Declares the Retrofit endpoints of the app's backend, one method per server action, each sent as
 * a POST to a path relative to the base URL set on the Retrofit builder. Parameters travel as URL
 * query strings, except for one form field in the barcode profile update. Every method returns
 * Call<String>, so the response body comes back as text and parsing is left to callers. An
 * instance comes from RetrofitClient, and callers must execute or enqueue each Call themselves.
 */
package com.zalvira.api_helper;

import android.util.Base64;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {


    /**
     * Base64-encodes the two strings joined by a colon into a Basic authorization value; NO_WRAP
     * keeps the encoded text on one line with no trailing newline, as a header value needs. As an
     * interface field it is implicitly public static final and computed once when the interface is
     * initialised.
     */
    String basicAuth = "Basic " + Base64.encodeToString(String.format("%s:%s", "API_USERNAME:", "API_SECRET").getBytes(),
            Base64.NO_WRAP);


    /**
     * Posts to list_user_screenshot with no parameters; getUploadScreenshotHistory uses the same
     * path but adds user_id.
     */
    @POST("list_user_screenshot")
    Call<String> addImageTaskPoint(
    );
    /*
     * This function is used for ActiveRatio
     * */
    @POST("team_status")
    Call<String> doActiveRatio(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );

    /*
     * This function is used for Domestic Transfer History
     * * */
    @POST("domestic_transfer_history")
    Call<String> doDomesticTransferHistory(
            @Query("name") String name,
            @Query("user_id") String user_id
    );


    /*
     * This function is used for changing the Wifi status
     * * */
    @POST("change_wifi_status")
    Call<String> changeWifiStatus(@Query("user_id") String user_id
            , @Query("wifi_status") String wifi_status);

    /*
     * This function is used for Converter
     * * */
    @POST("converters")
    Call<String> doConvertor(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status);

    /*
     * This function is used for Domestic Exchange
     * * */
    @POST("domestic_exchanges")
    Call<String> doDomesticExchanges(
            @Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Exchanges
     * * */
    @POST("exchanges")
    Call<String> doExchanges(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Network
     * * */
    @POST("network")
    Call<String> doNetwork(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status);

    /*
     * This function is used for News
     * * */
    @POST("news")
    Call<String> doNews(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Notification
     * * */
    @POST("notification")
    Call<String> doNotification(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Support History
     * * */
    @POST("support_history")
    Call<String> doSupportHistory(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );

    /*
     * This function is used for Support Request
     * * */
    @POST("support_request")
    Call<String> doSupportRequest(@Query("user_id") String user_id
            , @Query("content") String content
            , @Query("details") String details
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for wallet
     * * */
    @POST("wallet")
    Call<String> doWallet(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Faq
     * * */
    @POST("faq")
    Call<String> doFaq(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Video
     * * */
    @POST("video")
    Call<String> doVideo(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    /*
     * This function is used for Support Title
     * * */
    @POST("getSupportTitle")
    Call<String> doSupportTitle(@Query("user_id") String user_id
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );


    @FormUrlEncoded
    @POST("update_profile")
    Call<String> doUpateProfileBarcode(@Query("user_id") String user_id
            , @Field("barcode_photo") String barcode_photo);


    /**
     * Every map entry becomes a query parameter on the same update_profile path, so any subset of
     * profile fields can be sent; a null key or value in the map makes Retrofit throw.
     */
    @POST("update_profile")
    Call<String> doUpdateProfile(@QueryMap Map<String, String> stringMap);


    /**
     * fb_list, fb_submit and fb_update_point all take the user id; submit adds fb_id and update
     * adds both fb_id and visit_id.
     */
    @POST("fb_list")
    Call<String> doChangeFbList(

            @Query("user_id") String user_id
    );

    /**
     * Same shape as fb_list, on the youtube_list path.
     */
    @POST("youtube_list")
    Call<String> doYoutube(

            @Query("user_id") String user_id
    );


    /**
     * Any string is accepted for change_type; no values are checked on the client.
     */
    @POST("change_status")
    Call<String> doChangeStatus(@Query("user_id") String user_id
            , @Query("change_type") String change_type
    );


    /**
     * Sends one fb_id for the user; fb_update_point below repeats it together with a visit_id.
     */
    @POST("fb_submit")
    Call<String> doFbSubmit(@Query("user_id") String user_id
            , @Query("fb_id") String fb_id
    );


    /**
     * visit_id is a String like every other parameter, so numeric ids must be turned into text by
     * the caller.
     */
    @POST("fb_update_point")
    Call<String> doFbUpdate(@Query("user_id") String user_id
            , @Query("fb_id") String fb_id
            , @Query("visit_id") String visit_id
    );


    /**
     * The YouTube counterpart of fb_submit, keyed by youtube_id.
     */
    @POST("youtube_submit")
    Call<String> doChangeYoutube(@Query("user_id") String user_id
            , @Query("youtube_id") String youtube_id
    );


    /**
     * Mirrors fb_update_point with youtube_id in place of fb_id.
     */
    @POST("youtube_update_point")
    Call<String> doChangeYoutubeStatus(@Query("user_id") String user_id
            , @Query("youtube_id") String youtube_id
            , @Query("visit_id") String visit_id
    );


    @POST("inter_transfer_request")
    Call<String> dogTransferRequest(
            @Query("user_id") String user_id
            , @Query("amount") String amount
            , @Query("charge_amount") String charge_amount
            , @Query("charge") String charge
            , @Query("charge_type") String charge_type
            , @Query("point") String point
            , @Query("name") String name
            , @Query("mobile_no") String mobile_no
            , @Query("currency") String currency
            , @Query("email") String email
            , @Query("type") String type

    );


    /**
     * The same eleven parameters as inter_transfer_request plus upi_id, posted to
     * domestic_transfer_request.
     */
    @POST("domestic_transfer_request")
    Call<String> dogDomesticTransferRequest(
            @Query("user_id") String user_id
            , @Query("amount") String amount
            , @Query("charge_amount") String charge_amount
            , @Query("charge") String charge
            , @Query("charge_type") String charge_type
            , @Query("point") String point
            , @Query("name") String name
            , @Query("mobile_no") String mobile_no
            , @Query("currency") String currency
            , @Query("email") String email
            , @Query("type") String type
            , @Query("upi_id") String upi_id

    );

    /**
     * name comes before user_id here, the reverse of doGetCharge; Retrofit maps values by
     * annotation, but callers must still pass arguments in the declared Java order.
     */
    @POST("transfer_history")
    Call<String> doTransferHistory(
            @Query("name") String name,
            @Query("user_id") String user_id
    );


    /**
     * Takes user_id first, then name.
     */
    @POST("getCharges")
    Call<String> doGetCharge(@Query("user_id") String user_id,
                             @Query("name") String name);

    /**
     * Sends username, email, referral code, imei_no and version code, plus the gcm_id, app_name
     * and wifi_status that many other calls also carry.
     */
    @POST("registration")
    Call<String> initialRegistration(@Query("username") String username
            , @Query("email") String email
            , @Query("referral_code") String referral_code
            , @Query("imei_no") String imei_no
            , @Query("version_code") String version_code
            , @Query("gcm_id") String gcm_id
            , @Query("app_name") String app_name
            , @Query("wifi_status") String wifi_status
    );

    /**
     * Unlike most calls it takes no user_id, only imei_no and version_code.
     */
    @POST("ads_list")
    Call<String> getAdList(@Query("imei_no") String imei_no
            , @Query("version_code") String version_code
    );

    /**
     * Same two parameters as getAdList, on the checkuser path.
     */
    @POST("checkuser")
    Call<String> checkUserRegistrationStatus(@Query("imei_no") String imei_no
            , @Query("version_code") String version_code
    );

    /*
     * This method is used to report an ad click or app install
     * */
    @POST("ads_app_install")
    Call<String> doClick(@Query("user_id") String user_id
            , @Query("click_status") String click_status
            , @Query("package_name") String package_name
            , @Query("wifi_status") String wifi_status
    );

    /**
     * This call and getQuestion below each take only user_id.
     */
    @POST("application")
    Call<String> doApplication(
            @Query("user_id") String user_id
    );


    @POST("question")
    Call<String> getQuestion(
            @Query("user_id") String user_id
    );


    /*
     * This method is used to report an ad impression
     * */
    @POST("impression")
    Call<String> doImpression(@Query("user_id") String user_id
            , @Query("click_status") String click_status
            , @Query("type") String type
            , @Query("wifi_status") String wifi_status
            , @Query("spin_value") String spin_value
    );

    /**
     * Mixes user and device identifiers with amount and app_id, all sent as strings.
     */
    @POST("extra_app_install")
    Call<String> doInstallApp(@Query("user_id") String user_id
            , @Query("imei_no") String imei_no
            , @Query("package_name") String package_name
            , @Query("mobile_no") String mobile_no
            , @Query("amount") String amount
            , @Query("app_id") String app_id
    );


    /**
     * task_type is passed through as free text; the client does not check it.
     */
    @POST("task")
    Call<String> getTask(@Query("user_id") String user_id
            , @Query("task_type") String task_type
    );


    /**
     * Takes no parameters, so the request carries no query string; the same holds for
     * generalSetting, getFaq and getCreditScoreList.
     */
    @POST("get_image_list")
    Call<String> getImageForSlider(
    );

    @POST("generalsetting")
    Call<String> generalSetting(
    );


    @POST("get_creditscore_faqs")
    Call<String> getFaq(
    );

    /**
     * Same path as addImageTaskPoint, with user_id added.
     */
    @POST("list_user_screenshot")
    Call<String> getUploadScreenshotHistory(@Query("user_id") String user_id
    );

    /**
     * Takes only user_id.
     */
    @POST("getAppsForReview")
    Call<String> getAppForReview(
            @Query("user_id") String user_id
    );

    /**
     * Takes only user_id.
     */
    @POST("list_user_review")
    Call<String> listUserReview(
            @Query("user_id") String user_id
    );


    /**
     * The four photo strings go as query parameters, so their whole content ends up in the request
     * URL; passing null for an unused photo drops that key.
     */
    @POST("saveDoneScreenshot")
    Call<String> uploadScreenshot(@Query("user_id") String user_id
            , @Query("done_screenshot_id") String done_screenshot_id
            , @Query("app_screenshot_id") String app_screenshot_id

            , @Query("photo_1") String photo_1
            , @Query("photo_2") String photo_2
            , @Query("photo_3") String photo_3
            , @Query("photo_4") String photo_4
    );


    /**
     * Takes only user_id.
     */
    @POST("getAppsForScreenshot")
    Call<String> getListApp(@Query("user_id") String user_id
    );

    /**
     * Same saveDoneScreenshot path as uploadScreenshot, without the photo parameters.
     */
    @POST("saveDoneScreenshot")
    Call<String> saveUserScreenShot(@Query("user_id") String user_id
            , @Query("done_screenshot_id") String done_screenshot_id
            , @Query("app_screenshot_id") String app_screenshot_id
    );


    /**
     * Takes no parameters.
     */
    @POST("get_creditscore_list")
    Call<String> getCreditScoreList(
    );

    /**
     * Login fields come as a map and each entry becomes a query parameter; a null key or value
     * makes Retrofit throw.
     */
    @POST("login")
    Call<String> login(@QueryMap Map<String, String> loginParam);


}
