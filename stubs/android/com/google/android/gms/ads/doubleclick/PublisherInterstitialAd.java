// Stand-in for Google Mobile Ads' PublisherInterstitialAd (the real SDK reaches no ad server here). Loading with a unit id
// succeeds; showing puts up a full-screen placeholder that a tap closes, reporting opened and closed through the
// listener as a real interstitial does.
package com.google.android.gms.ads.doubleclick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (adListener == null) return;
        if (loaded) adListener.onAdLoaded();
        else adListener.onAdFailedToLoad(1);
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad " + adUnitId + "\n(tap to close)");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.rgb(255, 224, 130));
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (adListener != null) adListener.onAdClosed();
            }
        });
        dialog.show();
        if (adListener != null) adListener.onAdOpened();
    }
}
