package com.zalvira.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.zalvira.R;

/**
 * Values and helpers shared by every screen.
 */
public class Constant {

    /**
     * The backend's address: the system property zalvira.base_url, else the app's own server.
     * Retrofit requires it to end in "/".
     */
    public static final String BaseUrl = System.getProperty("zalvira.base_url", "https://backend.example/api/v1/");

    public static final String internetErrorTitle = "Connection Error";

    public static Context mContext;

    public static String version_code = "1";

    /** Written by the daily ad task while an ad may be clicked. */
    public static boolean isClickable;

    public static boolean isClickedOnFullScreen;

    /** The full-screen ad unit shown next. */
    private static int fullCounter;

    /**
     * Shows title and message in layout_dialog; a context that cannot hold a window (the
     * application, a finishing screen) gets a toast instead.
     */
    public static void showError(Context context, String title, String message) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            return;
        }
        showDialog(context, title, message);
    }

    private static void showDialog(Context context, String title, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.taxtAppname)).setText(title);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * "1" when the device is on Wi-Fi, else "0".
     */
    public static String getWiFiStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "0";
    }

    /**
     * False, with a message, when the server has barred Wi-Fi for this user and the device is on
     * Wi-Fi.
     */
    public static boolean checkWifiStatus(Context context) {
        if (MyApplication.preferences.getWifi_status().equalsIgnoreCase("1") && getWiFiStatus(context).equalsIgnoreCase("1")) {
            showError(context, context.getString(R.string.app_name), "Please use your mobile data");
            return false;
        }
        return true;
    }

    /**
     * The same test as checkWifiStatus, without the message.
     */
    public static boolean checkWifiStatusSilently(Context context) {
        return !(MyApplication.preferences.getWifi_status().equalsIgnoreCase("1") && getWiFiStatus(context).equalsIgnoreCase("1"));
    }

    /**
     * True while the user is not blocked.
     */
    public static boolean checkUserBlockStatus() {
        return !MyApplication.preferences.getBlock_status().equalsIgnoreCase("block");
    }

    public static void showBlockDialog(Context context) {
        if (!checkUserBlockStatus()) {
            showError(context, context.getString(R.string.block), context.getString(R.string.u_r_block_contact_support));
        }
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void copyReferralCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", MyApplication.preferences.getReferral_code()));
        Toast.makeText(context, R.string.referral_code_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Moves to the next banner unit id, going round the current list.
     */
    public static void setCounter() {
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            Preferences.lastAdShowID = (Preferences.lastAdShowID + 1) % Preferences.stringBannerArray.length;
        }
    }

    /**
     * Moves to the next full-screen ad unit, going round the current list.
     */
    public static void setFullCounter() {
        if (Preferences.stringFullScrennArray != null && Preferences.stringFullScrennArray.length > 0) {
            fullCounter = (fullCounter + 1) % Preferences.stringFullScrennArray.length;
        }
    }

    /**
     * Shows the current full-screen ad unit; setFullCounter moves to the next.
     */
    public static void ShowFullScreenAds(Context context) {
        ShowFullScreenAds(context, fullCounter);
    }

    /**
     * Loads the full-screen ad unit picked by index (going round the list) and shows it once
     * loaded.
     */
    public static void ShowFullScreenAds(Context context, int index) {
        String[] units = Preferences.stringFullScrennArray;
        if (units == null || units.length == 0) {
            return;
        }
        final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(context);
        interstitialAd.setAdUnitId(units[index % units.length]);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * A fresh banner (the next unit id) in the screen's layoutViewAdd.
     */
    public static void initAds(Activity activity) {
        new Settings(activity).initAds((LinearLayout) activity.findViewById(R.id.layoutViewAdd));
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
