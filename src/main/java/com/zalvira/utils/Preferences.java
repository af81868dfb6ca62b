/*
 * Keeps the app's per-user and per-session values as strings and ints in one private Android
 * SharedPreferences file, and holds a few in-memory static lists and arrays for ad and menu data.
 * Each stored value has a public or private string constant as its key. Each setter puts one value
 * through an Editor held by the instance and commits it at once, so the write reaches storage
 * before the setter returns. Getters read through the same SharedPreferences object and return an
 * empty string or zero when the key is absent, so callers cannot tell an unset value from a stored
 * empty one. A static helper turns a JSON array of objects into a string array of their value
 * fields, and two clear methods wipe every stored key.
 */
package com.zalvira.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalvira.model.AdsItem;
import com.zalvira.model.FullAddScreen;
import com.zalvira.model.MenuItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The lint suppression covers the Editor that the constructor obtains and keeps in a field; each
 * setter pairs its put with a commit, so no edit is left pending after a setter returns. Static
 * members are shared by the whole process and never written to the file, while values behind the
 * instance accessors survive restarts until the file is cleared.
 */
@SuppressLint("CommitPrefEdits")
public class Preferences {
    /**
     * Name of the file passed to getSharedPreferences. Changing it makes every getter start from
     * an empty file, and data saved under the old name stays where it is.
     */
    private static final String PREF_NAME = "CaliBurger";

    /**
     * A compile-time constant fixed at false. It cannot be assigned and is not a stored
     * preference.
     */
    public final static boolean isUserloginFirstTime = false;
    /**
     * This key is private, so other classes reach its entry only through the content mobile number
     * accessors at the end of the class.
     */
    private static final String CONTENT_MOBILE_NO = "content_mobile_no";
    /**
     * These collections are static and final: the references never change, but their contents are
     * shared by all code in the process. Nothing here writes them to the file, so they are empty
     * again after the process restarts.
     */
    public static final ArrayList<AdsItem> arrayAdBanner = new ArrayList<>();
    public static final ArrayList<AdsItem> arrayAdFullScreen = new ArrayList<>();
    public static final ArrayList<FullAddScreen> arrayScreenFUll = new ArrayList<>();
    public final static ArrayList<MenuItems> arrayMenuItems = new ArrayList<>();
    /**
     * A static flag that defaults to false, is shared by every instance, and is reset only when
     * the process restarts.
     */
    public static boolean isclickBanner;
    /**
     * A single shared instance created when the class loads. Assigning a new object here replaces
     * it for every reader.
     */
    public static MenuItems menuItems = new MenuItems();
    /**
     * These arrays are null until some code assigns them, so readers must check for null before
     * indexing. getBannerStringArray returns arrays of this type and returns null for a null
     * input.
     */
    public static String[] stringBannerArray;
    public static String[] stringFullScrennArray;
    /**
     * Keys from here on are the names under which values sit in the file. A key's getter and
     * setter must use the same type, because SharedPreferences throws ClassCastException when a
     * key written with putInt is read with getString, or the reverse.
     */
    public final static String Welcome_coin = "welcome_coin";
    public final static String Reviews_photo = "reviews_photo";
    public final static String Chat = "chat";
    public final static String Zipcode = "zipcode";
    public final static String City_id = "city_id";
    public final static String Address = "address";
    public final static String Block_status = "block_status";
    public final static String Mobile_status = "mobile_status";
    public final static String Click_block = "click_block";
    public final static String Wifi_block = "wifi_block";
    public final static String Version_code = "version_code";
    public final static String FB_like = "FB_like";
    public final static String time_social = "time_social";
    public final static String is_youtube = "is_youtube";
    public final static String is_fbshare = "is_fbshare";
    public final static String is_fblike = "is_fblike";
    public final static String youtube_link = "youtube_link";
    public final static String Gcm_id = "gcm_id";
    public final static String Google_account_id = "google_account_id";
    public final static String Is_recharge = "is_recharge";
    public final static String Last_login_time = "last_login_time";
    public final static String Created = "created";
    public final static String Updated = "updated";
    public final static String total_click = "total_click";
    public final static String today_click = "today_click";
    public final static String total_impression = "total_impression";
    public final static String today_impression = "today_impression";
    public final static String total_spin = "total_spin";
    public final static String today_spin = "today_spin";
    public final static String total_color_quiz = "total_color_quiz";
    public final static String today_color_quiz = "today_color_quiz";
    public final static String total_emoji_quiz = "total_emoji_quiz";
    public final static String today_emoji_quiz = "today_emoji_quiz";

    /**
     * The timing and counter keys below are stored as strings, not numbers, by their setters
     * further down.
     */
    public final static String click_time = "click_time";
    public final static String impression_time = "impression_time";
    public final static String task = "task";
    public final static String share_message = "share_message";
    public final static String Username = "username";
    public final static String Name = "name";
    /**
     * The key string ends with a space. Lookups match exactly, so any other reader of this file
     * must use this constant to reach the same entry.
     */
    public final static String Email = "email ";
    public final static String Password = "password";
    public final static String Referral_code = "referral_code";
    public final static String Status = "status";
    public final static String Parent_id = "parent_id";
    public final static String Mobile_no = "mobile_no";
    public final static String My_pin = "my_pin";
    public final static String Message = "message";
    public final static String Otp = "otp";
    public final static String App_name = "app_name";
    public final static String Id = "id";
    public final static String Reset_otp = "reset_otp";
    public final static String Balance = "balance";
    public final static String My_credit = "my_credit";
    public final static String Total_referral_amount = "total_referral_amount";
    public final static String Total_child_earn = "total_child_earn";
    public final static String Total_install_earn = "total_install_earn";
    public final static String Total_paytm = "total_paytm";
    public final static String Total_transfer = "total_transfer";
    public final static String Total_screenshot_point = "total_screenshot_point";
    public final static String User_count = "user_count";
    public final static String Total_user_count = "total_user_count";
    public final static String Is_today_close = "is_today_close";
    public final static String Out_click = "out_click";
    public final static String Self_coin = "self_coin";
    public final static String Total_invalid_impression = "total_invalid_impression";
    public final static String Total_invalid_click = "total_invalid_click";
    public final static String Total_earn_amount = "total_earn_amount";
    public final static String Inbox_message_id = "inbox_message_id";
    public final static String Kyc_1 = "kyc_1";
    public final static String Kyc_2 = "kyc_2";
    public final static String Barcode_status = "barcode_status";
    public final static String Barcode_photo = "barcode_photo";
    public final static String Join_date = "join_date";
    /**
     * Keys are matched case-sensitively, so mixed-case keys such as this one must be written
     * exactly as declared.
     */
    public final static String InternetMessage = "InternetMessage";
    public final static String ExceptionMessage = "exceptionMessage";
    public final static String NotificationMakeMsg = "notificationMake";
    /**
     * The field name is lower case, but the stored key starts with a capital S. Only the key
     * string matters in the file.
     */
    public final static String sender_id = "Sender_id";
    public final static String Notification = "notification";
    public final static String Reason = "reason";
    public static final String All_total_user = "all_total_user";
    public static final String Block_reason = "block_reason";
    public static final String Logo = "logo";
    public static final String  User_status = "user_status";
    public static final String  Click_status = "click_status";
    /**
     * Current_status and current_status hold the same key string. getCurrent_status and
     * getcurrent_status therefore read one shared entry, and either setter overwrites the value
     * left by the other.
     */
    public static final String  Current_status = "current_status";
    public static final String  current_status = "current_status";
    public static final String  Wifi_status = "wifi_status";
    public static final String  Ad_link = "ad_link";
    public static final String  Ad_photo = "ad_photo";
    public static final String  Kyc_status = "kyc_status";
    public static final String  Reviews_status = "reviews_status";
    public static final String  Profile_status = "profile_status";
    public static final String  Contact_status = "contact_status";
    public static final String  Screenshot_status = "screenshot_status";
    public static final String  Income_type = "income_type";
    public static final String  custom_ads_status = "custom_ads_status";
    public static final String  Ads_link = "ads_link";
    public static final String  Ads_image = "ads_image";
    public static final String  impressionActive = "impressionActive";
    public static final String  spinActive = "spinActive";
    public static final String  emoji_quizActive = "emoji_quizActive";
    public static final String  color_quizActive = "color_quizActive";
    public static final String  isClickable = "isClickable";
    /**
     * The login marker is stored as a string, so callers check login state by comparing strings. A
     * missing key reads as an empty string.
     */
    public static final String  IsLogin = "islogin";
    public static final String  isUserBlock = "isUserBlock";
    public static final String  isGameMode = "isGameMode";
    public static final String  isCompulsory = "isCompulsory";
    public static final String  SpinValue = "SpinValue";
    public static final String  ClickTime = "ClickTime";
    /**
     * A static int that defaults to 0 and lives only in memory, shared by every instance.
     */
    public static int lastAdShowID;
    /**
     * Unlike the static keys, this key and the video ad key are instance fields, reachable only
     * from this class's methods. The strings are the same in every instance, so all instances
     * still share the stored values.
     */
    private String IS_REFERRAL_CODE = "IS_REFERRAL_CODE";
    private final String VIDEO_AD_TIME = "video_ad_time";
    private int isReferralCode;
    private String videoAdTime;
    private String contentMobileNo;
    private static final String WIFI_MSG = "wifi_msg";
    /**
     * The screen size fields belong to each instance and are not stored. A value set on one
     * Preferences object is not seen by another, unlike the file-backed values.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * The reader and the editor opened in the constructor. Every setter on this object reuses this
     * one Editor.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * MODE_PRIVATE makes the file readable only by this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Needs a non-null Context, since it calls getSharedPreferences on it straight away. The
     * editor is created once here rather than once per write.
     */
    public Preferences(Context context) {
        // Every instance opens the same named file, and within one process Android returns the
        // same SharedPreferences object for a given name. A value written through one Preferences
        // instance is therefore seen by all the others.
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Each setter commits right after its put, so this editor holds at most the single change
        // made by that setter.
        editor = pref.edit();
    }


    /**
     * Builds one string per element by reading each element's value field. A null array returns
     * null, and an empty array returns a zero-length array. If an element is not an object or
     * lacks a value field, the JSONException is printed, that slot stays null, and the loop
     * continues: for [{"value":"a"},{"x":1}] the result is ["a", null].
     */
    public static String[] getBannerStringArray(JSONArray array) {
        String[] values = null;
        if (array != null) {
            // The result is sized from the JSON array up front, so it always has one slot per
            // element even when some slots fail.
            values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                try {
                    values[i] = array.getJSONObject(i).getString("value");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return values;
    }

    /**
     * Stored as a string, with an empty string returned until first set. As with any putString,
     * passing null removes the key on commit, so the getter returns the empty default again.
     */
    public void setisCompulsory(String value) {
        editor.putString(isCompulsory, value);
        // commit writes to storage before it returns, so calling a setter on the main thread
        // blocks it for the length of the disk write.
        editor.commit();
    }
    public String getisCompulsory() {
        return pref.getString(isCompulsory, "");
    }

    /**
     * Removes every key in this file, including login, identity and balance values. The static
     * lists and flags above are untouched because they are not in the file. clearAll does the same
     * through a chained call.
     */
    public void ClearPreference() {
        editor.clear();
        editor.commit();
    }

    /**
     * Returns the stored login marker, or an empty string before one is saved or after the file is
     * cleared.
     */
    public String getIsLogin() {
        return (pref.getString(IsLogin,""));
    }

    public void setIsLogin(String value) {
        editor.putString(IsLogin, value);
        editor.commit();
    }

    /**
     * Status is a string entry and has no link to the int-backed block flag below; each keeps its
     * own key.
     */
    public String getStatus() {
        return (pref.getString(Status, ""));
    }

    public void setStatus(String value) {
        editor.putString(Status, value);
        editor.commit();
    }
    /**
     * An int-backed flag. Read it only through getisUserBlock, since a string read on this key
     * throws ClassCastException. The default is 0.
     */
    public void setisUserBlock(int value) {
        editor.putInt(isUserBlock, value);
        editor.commit();
    }
    public int getisUserBlock() {
        return (pref.getInt(isUserBlock,0));
    }



    public String getMessage() {
        return (pref.getString(Message, ""));
    }

    public void setMessage(String value) {
        editor.putString(Message, value);
        editor.commit();
    }

    /**
     * The id is kept as a string, so an empty result means no id has been saved yet or the file
     * was cleared.
     */
    public String getId() {
        return (pref.getString(Id, ""));
    }

    public void setId(String value) {

        editor.putString(Id, value);
        editor.commit();
    }

    public String getApp_name() {
        return (pref.getString(App_name, ""));
    }

    public void setApp_name(String value) {
        editor.putString(App_name, value);
        editor.commit();
    }


        public String getName() {
        return (pref.getString(Name, ""));
    }

    public void setName(String value) {
        editor.putString(Name, value);
        editor.commit();
    }

    public String getUsername() {
        return (pref.getString(Username, ""));
    }

    public void setUsername(String value) {
        editor.putString(Username, value);
        editor.commit();
    }

    public String getEmail() {
        return (pref.getString(Email, ""));
    }

    public void setEmail(String value) {
        editor.putString(Email, value);
        editor.commit();
    }
    public String getPassword() {
        return (pref.getString(Password, ""));
    }

    public void setPassword(String value) {
        editor.putString(Password, value);
        editor.commit();
    }


    /**
     * imei_no is declared below this use. Java allows this because it is a static field referenced
     * from an instance method, not a local variable.
     */
    public void setimei_no(String value) {
        editor.putString(imei_no, value);
        editor.commit();
    }

    public String getimei_no() {
        return (pref.getString(imei_no, ""));
    }

    public static final
    String imei_no = "imei_no";


    /**
     * The pin and the password above are plain string entries, read back exactly as they were
     * written, with an empty default.
     */
    public String getMy_pin() {
        return (pref.getString(My_pin, ""));
    }

    public void setMy_pin(String value) {
        editor.putString(My_pin, value);
        editor.commit();
    }


    public String getParent_id() {
        return (pref.getString(Parent_id, ""));
    }

    public void setParent_id(String value) {
        editor.putString(Parent_id, value);
        editor.commit();
    }

    /**
     * is_youtube, is_fbshare and is_fblike are int-backed with a default of 0, while the YouTube
     * link and FB_like values are strings. The matching getter must be used for each.
     */
    public void setis_youtube(int value){
        editor.putInt(is_youtube,value);
        editor.commit();
    }
    public int getis_youtube() {
        return (pref.getInt(is_youtube, 0));
    }

    public void setis_fbshare(int value){
        editor.putInt(is_fbshare,value);
        editor.commit();
    }
    public int getis_fbshare() {
        return (pref.getInt(is_fbshare, 0));
    }


    public void setis_fblike(int value){
        editor.putInt(is_fblike,value);
        editor.commit();
    }
    public int getis_fblike() {
        return (pref.getInt(is_fblike, 0));
    }

    public void setyoutube_link(String value){
        editor.putString(youtube_link,value);
        editor.commit();
    }
    public String getyoutube_link() {
        return (pref.getString(youtube_link, ""));
    }


    public String getFB_like() {
        return (pref.getString(FB_like, ""));
    }

    public void setFB_like(String value) {
        editor.putString(FB_like, value);
        editor.commit();
    }

    /**
     * Stored as an int; the getter returns 0 when nothing has been saved.
     */
    public void settime_social(int value) {
        editor.putInt(time_social, value);
        editor.commit();
    }

    public int gettime_social() {
        return (pref.getInt(time_social, 0));
    }



    /**
     * ClickTime is an int key. It is a separate entry from click_time further down, which is
     * stored as a string.
     */
    public int getClickTime() {
        return (pref.getInt(ClickTime, 0));
    }

    public void setClickTime(int value) {
        editor.putInt(ClickTime, value);
        editor.commit();
    }

    /**
     * An int flag that reads as 0 when absent.
     */
    public void setisGameMode(int value) {
        editor.putInt(isGameMode, value);
        editor.commit();
    }
    public int getisGameMode() {
        return (pref.getInt(isGameMode, 0));
    }

    public String getReferral_code() {
        return (pref.getString(Referral_code, ""));
    }

    public void setReferral_code(String value) {
        editor.putString(Referral_code, value);
        editor.commit();
    }

    public String getMobile_no() {
        return (pref.getString(Mobile_no, ""));
    }

    public void setMobile_no(String value) {
        editor.putString(Mobile_no, value);
        editor.commit();
    }


    /**
     * The OTP and the reset OTP use separate keys, so setting one leaves the other in place until
     * it is overwritten or the file is cleared.
     */
    public String getOtp() {
        return (pref.getString(Otp, ""));
    }

    public void setOtp(String value) {
        editor.putString(Otp, value);
        editor.commit();
    }

    public String getReset_otp() {
        return (pref.getString(Reset_otp, ""));
    }

    public void setReset_otp(String value) {
        editor.putString(Reset_otp, value);
        editor.commit();
    }

    /**
     * Coin, credit and amount values from here down are kept as strings. A caller doing arithmetic
     * must parse them and handle the empty default, since Integer.parseInt("") throws
     * NumberFormatException.
     */
    public String getWelcome_coin() {
        return (pref.getString(Welcome_coin, ""));
    }

    public void setWelcome_coin(String value) {
        editor.putString(Welcome_coin, value);
        editor.commit();
    }

    public String getMy_credit() {
        return (pref.getString(My_credit, ""));
    }

    public void setMy_credit(String value) {
        editor.putString(My_credit, value);
        editor.commit();
    }

    public String getTotal_referral_amount() {
        return (pref.getString(Total_referral_amount, ""));
    }

    public void setTotal_referral_amount(String value) {
        editor.putString(Total_referral_amount, value);
        editor.commit();
    }


    public String getTotal_child_earn() {
        return (pref.getString(Total_child_earn, ""));
    }

    public void setTotal_child_earn(String value) {
        editor.putString(Total_child_earn, value);
        editor.commit();
    }

    public String getTotal_install_earn() {
        return (pref.getString(Total_install_earn, ""));
    }

    public void setTotal_install_earn(String value) {
        editor.putString(Total_install_earn, value);
        editor.commit();
    }

    public String getTotal_paytm() {
        return (pref.getString(Total_paytm, ""));
    }

    public void setTotal_paytm(String value) {
        editor.putString(Total_paytm, value);
        editor.commit();
    }


    public String getTotal_transfer() {
        return (pref.getString(Total_transfer, ""));
    }

    public void setTotal_transfer(String value) {
        editor.putString(Total_transfer, value);
        editor.commit();
    }



    public String getTotal_screenshot_point() {
        return (pref.getString(Total_screenshot_point, ""));
    }

    public void setTotal_screenshot_point(String value) {
        editor.putString(Total_screenshot_point, value);
        editor.commit();
    }


    /**
     * The user counts are strings too. An empty result means the count was never stored, not that
     * it is zero.
     */
    public String getUser_count() {
        return (pref.getString(User_count, ""));
    }

    public void setUser_count(String value) {
        editor.putString(User_count, value);
        editor.commit();
    }

    public String getTotal_user_count() {
        return (pref.getString(Total_user_count, ""));
    }

    public void setTotal_user_count(String value) {
        editor.putString(Total_user_count, value);
        editor.commit();
    }

    public String getIs_today_close() {
        return (pref.getString(Is_today_close, ""));
    }

    public void setIs_today_close(String value) {
        editor.putString(Is_today_close, value);
        editor.commit();
    }

    public String getOut_click() {
        return (pref.getString(Out_click, ""));
    }

    public void setOut_click(String value) {
        editor.putString(Out_click, value);
        editor.commit();
    }

    public String getSelf_coin() {
        return (pref.getString(Self_coin, ""));
    }

    public void setSelf_coin(String value) {
        editor.putString(Self_coin, value);
        editor.commit();
    }

    public String getTotal_invalid_impression() {
        return (pref.getString(Total_invalid_impression, ""));
    }

    public void setTotal_invalid_impression(String value) {
        editor.putString(Total_invalid_impression, value);
        editor.commit();
    }

    public String getInbox_message_id() {
        return (pref.getString(Inbox_message_id, ""));
    }

    public void setInbox_message_id(String value) {
        editor.putString(Inbox_message_id, value);
        editor.commit();
    }

    /**
     * The two KYC entries are independent keys, and each returns an empty string until written.
     */
    public String getKyc_1() {
        return (pref.getString(Kyc_1, ""));
    }

    public void setKyc_1(String value) {
        editor.putString(Kyc_1, value);
        editor.commit();
    }


    public String getKyc_2() {
        return (pref.getString(Kyc_2, ""));
    }

    public void setKyc_2(String value) {
        editor.putString(Kyc_2, value);
        editor.commit();
    }

    public String getBarcode_status() {
        return (pref.getString(Barcode_status, ""));
    }

    public void setBarcode_status(String value) {
        editor.putString(Barcode_status, value);
        editor.commit();
    }

    public String getBarcode_photo() {
        return (pref.getString(Barcode_photo, ""));
    }

    public void setBarcode_photo(String value) {
        editor.putString(Barcode_photo, value);
        editor.commit();
    }


    public String getReviews_photo() {
        return (pref.getString(Reviews_photo, ""));
    }

    public void setReviews_photo(String value) {
        editor.putString(Reviews_photo, value);
        editor.commit();
    }



    public String getChat() {
        return (pref.getString(Chat, ""));
    }

    public void setChat(String value) {
        editor.putString(Chat, value);
        editor.commit();
    }


    public String getZipcode() {
        return (pref.getString(Zipcode, ""));
    }

    public void setZipcode(String value) {
        editor.putString(Zipcode, value);
        editor.commit();
    }


    public String getCity_id() {
        return (pref.getString(City_id, ""));
    }

    public void setCity_id(String value) {
        editor.putString(City_id, value);
        editor.commit();
    }

    public String getJoin_date() {
        return (pref.getString(Join_date, ""));
    }

    public void setJoin_date(String value) {
        editor.putString(Join_date, value);
        editor.commit();
    }

    public String getAddress() {
        return (pref.getString(Address, ""));
    }

    public void setAddress(String value) {
        editor.putString(Address, value);
        editor.commit();
    }

    public String getBlock_status() {
        return (pref.getString(Block_status, ""));
    }

    public void setBlock_status(String value) {
        editor.putString(Block_status, value);
        editor.commit();
    }

    public String getMobile_status() {
        return (pref.getString(Mobile_status, ""));
    }

    public void setMobile_status(String value) {
        editor.putString(Mobile_status, value);
        editor.commit();
    }


    public String getClick_block() {
        return (pref.getString(Click_block, ""));
    }

    public void setClick_block(String value) {
        editor.putString(Click_block, value);
        editor.commit();
    }

    public String getReason() {
        return (pref.getString(Reason, ""));
    }

    public void setReason(String value) {
        editor.putString(Reason, value);
        editor.commit();
    }

    public String getWifi_block() {
        return (pref.getString(Wifi_block, ""));
    }

    public void setWifi_block(String value) {
        editor.putString(Wifi_block, value);
        editor.commit();
    }

    public String getVersion_code() {
        return (pref.getString(Version_code, ""));
    }

    public void setVersion_code(String value) {
        editor.putString(Version_code, value);
        editor.commit();
    }
    /**
     * The token and account id are strings with an empty default. An empty result means none has
     * been saved or the file was cleared.
     */
    public String getGcm_id() {
        return (pref.getString(Gcm_id, ""));
    }

    public void setGcm_id(String value) {
        editor.putString(Gcm_id, value);
        editor.commit();
    }
    public String getGoogle_account_id() {
        return (pref.getString(Google_account_id, ""));
    }

    public void setGoogle_account_id(String value) {
        editor.putString(Google_account_id, value);
        editor.commit();
    }
    public String getIs_recharge() {
        return (pref.getString(Is_recharge, ""));
    }

    public void setIs_recharge(String value) {
        editor.putString(Is_recharge, value);
        editor.commit();
    }
    public String getLast_login_time() {
        return (pref.getString(Last_login_time, ""));
    }

    public void setLast_login_time(String value) {
        editor.putString(Last_login_time, value);
        editor.commit();
    }

    public String getCreated() {
        return (pref.getString(Created, ""));
    }

    public void setCreated(String value) {
        editor.putString(Created, value);
        editor.commit();
    }
    public String getUpdated() {
        return (pref.getString(Updated, ""));
    }

    public void setUpdated(String value) {
        editor.putString(Updated, value);
        editor.commit();
    }
    public String getTotal_invalid_click() {
        return (pref.getString(Total_invalid_click, ""));
    }

    public void setTotal_invalid_click(String value) {
        editor.putString(Total_invalid_click, value);
        editor.commit();
    }
    public String getTotal_earn_amount() {
        return (pref.getString(Total_earn_amount, ""));
    }

    public void setTotal_earn_amount(String value) {
        editor.putString(Total_earn_amount, value);
        editor.commit();
    }

    public String getInternetMessage() {
        return (pref.getString(InternetMessage, ""));
    }

    public void setInternetMessage(String value) {
        editor.putString(InternetMessage, value);
        editor.commit();
    }

    public String getExceptionMessage() {
        return (pref.getString(ExceptionMessage, ""));
    }

    public void setExceptionMessage(String value) {
        editor.putString(ExceptionMessage, value);
        editor.commit();
    }
    public void setshare_message(String value) {
        editor.putString(share_message, value);
        editor.commit();
    }

    public String getshare_message() {
        return (pref.getString(share_message, ""));
    }



    public String getNotification() {
        return (pref.getString(Notification, ""));
    }

    public void setNotification(String value) {
        editor.putString(Notification, value);
        editor.commit();
    }
    public String getNotificationMakeMsg() {
        return (pref.getString(NotificationMakeMsg, ""));
    }

    public void setNotificationMakeMsg(String value) {
        editor.putString(NotificationMakeMsg, value);
        editor.commit();
    }

    public void setsender_id(String value) {
        editor.putString(sender_id, value);
        editor.commit();
    }

    public String getsender_id() {
        return (pref.getString(sender_id, ""));
    }
    public String getBalance() {
        return (pref.getString(Balance, ""));
    }

    public void setBalance(String value) {
        editor.putString(Balance, value);
        editor.commit();
    }
    public String getAll_total_user() {
        return (pref.getString(All_total_user, ""));
    }

    public void setAll_total_user(String value) {
        editor.putString(All_total_user, value);
        editor.commit();
    }

    public String getBlock_reason() {
        return (pref.getString(Block_reason, ""));
    }

    public void setBlock_reason(String value) {
        editor.putString(Block_reason, value);
        editor.commit();
    }

    public String getLogo() {
        return (pref.getString(Logo, ""));
    }

    public void setLogo(String value) {
        editor.putString(Logo, value);
        editor.commit();
    }

    public String getUser_status() {
        return (pref.getString(User_status, ""));
    }

    public void setUser_status(String value) {
        editor.putString(User_status, value);
        editor.commit();
    }

    public String getClick_status() {
        return (pref.getString(Click_status, ""));
    }

    public void setClick_status(String value) {
        editor.putString(Click_status, value);
        editor.commit();
    }

    /**
     * Reads the same entry as getcurrent_status further down.
     */
    public String getCurrent_status() {
        return (pref.getString(Current_status, ""));
    }

    public void setCurrent_status(String value) {
        editor.putString(Current_status, value);
        editor.commit();
    }
    public String getWifi_status() {
        return (pref.getString(Wifi_status, ""));
    }

    public void setWifi_status(String value) {
        editor.putString(Wifi_status, value);
        editor.commit();
    }
    public String getAd_link() {
        return (pref.getString(Ad_link, ""));
    }

    public void setAd_link(String value) {
        editor.putString(Ad_link, value);
        editor.commit();
    }

    public String getAd_photo() {
        return (pref.getString(Ad_photo, ""));
    }

    public void setAd_photo(String value) {
        editor.putString(Ad_photo, value);
        editor.commit();
    }

    public String getKyc_status() {
        return (pref.getString(Kyc_status, ""));
    }

    public void setKyc_status(String value) {
        editor.putString(Kyc_status, value);
        editor.commit();
    }
    public String getReviews_status() {
        return (pref.getString(Reviews_status, ""));
    }

    public void setReviews_status(String value) {
        editor.putString(Reviews_status, value);
        editor.commit();
    }

    public String getProfile_status() {
        return (pref.getString(Profile_status, ""));
    }

    public void setProfile_status(String value) {
        editor.putString(Profile_status, value);
        editor.commit();
    }

    public String getContact_status() {
        return (pref.getString(Contact_status, ""));
    }

    public void setContact_status(String value) {
        editor.putString(Contact_status, value);
        editor.commit();
    }
    public String getScreenshot_status() {
        return (pref.getString(Screenshot_status, ""));
    }

    public void setScreenshot_status(String value) {
        editor.putString(Screenshot_status, value);
        editor.commit();
    }
    public String getIncome_type() {
        return (pref.getString(Income_type, ""));
    }

    public void setIncome_type(String value) {
        editor.putString(Income_type, value);
        editor.commit();
    }

    public void setcustom_ads_status(String value) {
        editor.putString(custom_ads_status, value);
        editor.commit();
    }

    public String getcustom_ads_status() {
        return (pref.getString(custom_ads_status, ""));
    }

    public String getAds_link() {
        return (pref.getString(Ads_link, ""));
    }

    public void setAds_link(String value) {
        editor.putString(Ads_link, value);
        editor.commit();
    }

    public String getAds_image() {
        return (pref.getString(Ads_image, ""));
    }

    public void setAds_image(String value) {
        editor.putString(Ads_image, value);
        editor.commit();
    }




    public void settask(String value) {
        editor.putString(task, value);
        editor.commit();
    }

    public String gettask() {
        return (pref.getString(task, ""));
    }
    /**
     * Shares its key with setCurrent_status, so whichever of the two setters ran last decides the
     * stored value.
     */
    public void setcurrent_status(String value) {
        editor.putString(current_status, value);
        editor.commit();
    }

    public String getcurrent_status() {
        return (pref.getString(current_status, ""));
    }

    /**
     * click_time is a string entry, separate from the int ClickTime entry above.
     */
    public void setclick_time(String value) {
        editor.putString(click_time, value);
        editor.commit();
    }

    public String getclick_time() {
        return (pref.getString(click_time, ""));
    }
    /**
     * No method here increments a counter: a caller reads the string, parses it, changes it and
     * writes the result back through the setter.
     */
    public void settotal_click(String value) {
        editor.putString(total_click, value);
        editor.commit();
    }

    public String gettotal_click() {
        return (pref.getString(total_click, ""));
    }

    public void settoday_click(String value) {
        editor.putString(today_click, value);
        editor.commit();
    }

    public String gettoday_click() {
        return (pref.getString(today_click, ""));
    }
    public void setimpression_time(String value) {
        editor.putString(impression_time, value);
        editor.commit();
    }

    public String getimpression_time() {
        return (pref.getString(impression_time, ""));
    }

    public void settotal_impression(String value) {
        editor.putString(total_impression, value);
        editor.commit();
    }

    public String gettotal_impression() {
        return (pref.getString(total_impression, ""));
    }

    public void settoday_impression(String value) {
        editor.putString(today_impression, value);
        editor.commit();
    }

    public String gettoday_impression() {
        return (pref.getString(today_impression, ""));
    }

    public void settotal_spin(String value) {
        editor.putString(total_spin, value);
        editor.commit();
    }

    public String gettotal_spin() {
        return (pref.getString(total_spin, ""));
    }

    public void settoday_spin(String value) {
        editor.putString(today_spin, value);
        editor.commit();
    }

    public String gettoday_spin() {
        return (pref.getString(today_spin, ""));
    }

    public void settotal_color_quiz(String value) {
        editor.putString(total_color_quiz, value);
        editor.commit();
    }

    public String gettotal_color_quiz() {
        return (pref.getString(total_color_quiz, ""));
    }

    public void settoday_color_quiz(String value) {
        editor.putString(today_color_quiz, value);
        editor.commit();
    }

    public String gettoday_color_quiz() {
        return (pref.getString(today_color_quiz, ""));
    }

    public void settotal_emoji_quiz(String value) {
        editor.putString(total_emoji_quiz, value);
        editor.commit();
    }

    public String gettotal_emoji_quiz() {
        return (pref.getString(total_emoji_quiz, ""));
    }

    public void settoday_emoji_quiz(String value) {
        editor.putString(today_emoji_quiz, value);
        editor.commit();
    }

    public String gettoday_emoji_quiz() {
        return (pref.getString(today_emoji_quiz, ""));
    }

    /**
     * The Active flags are string values, read back as empty until set.
     */
    public void setimpressionActive(String value) {
        editor.putString(impressionActive, value);
        editor.commit();
    }

    public String getimpressionActive() {
        return (pref.getString(impressionActive, ""));
    }

    public void setspinActive(String value) {
        editor.putString(spinActive, value);
        editor.commit();
    }

    public String getspinActive() {
        return (pref.getString(spinActive, ""));
    }

    public void setemoji_quizActive(String value) {
        editor.putString(emoji_quizActive, value);
        editor.commit();
    }

    public String getemoji_quizActive() {
        return (pref.getString(emoji_quizActive, ""));
    }


    public void setcolor_quizActive(String value) {
        editor.putString(color_quizActive, value);
        editor.commit();
    }

    public String getcolor_quizActive() {
        return (pref.getString(color_quizActive, ""));
    }

    public void setisClickable(String value) {
        editor.putString(isClickable, value);
        editor.commit();
    }

    public String getisClickable() {
        return (pref.getString(isClickable, ""));
    }



    public String getSpinValue() {
        return (pref.getString(SpinValue, ""));
    }

    public void setSpinValue(String value) {
        editor.putString(SpinValue, value);
        editor.commit();
    }

    /**
     * Int-backed with a default of 0. The key comes from an instance field, but its string is
     * identical across instances.
     */
    public int getIsReferralCode() {
        return (pref.getInt(IS_REFERRAL_CODE, 0));
    }

    /**
     * putInt returns the same Editor, so chaining commit here behaves like the separate put and
     * commit calls in the other setters.
     */
    public void setIsReferralCode(int isReferralCode) {
        editor.putInt(IS_REFERRAL_CODE, isReferralCode).commit();
    }

    /**
     * A string entry under the instance-level video ad key, with an empty default.
     */
    public String getVideoAdTime() {
        return (pref.getString(VIDEO_AD_TIME, ""));
    }

    public void setVideoAdTime(String videoAdTime) {
        editor.putString(VIDEO_AD_TIME, videoAdTime).commit();
    }

    /**
     * Wipes all stored keys in one commit, with the same effect as ClearPreference.
     */
    public void clearAll() {
        editor.clear().commit();
    }

    public String getWifiMsg() {
        return (pref.getString(WIFI_MSG, ""));
    }

    /**
     * WIFI_MSG is private, so this pair of methods is the only way to read or write that entry.
     */
    public void setWifiMsg(String value) {
        editor.putString(WIFI_MSG, value).commit();
    }



    public String getContentMobileNo() {
        return (pref.getString(CONTENT_MOBILE_NO, ""));
    }

    /**
     * The private key keeps this entry separate from Mobile_no, which has its own accessors;
     * writing one never changes the other.
     */
    public void setContentMobileNo(String value) {
        editor.putString(CONTENT_MOBILE_NO, value).commit();
    }
}
