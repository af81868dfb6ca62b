// Stand-in for Google Mobile Ads' banner AdView (the real SDK reaches no ad server here). A loaded banner shows as a
// plain placeholder box with its unit id; a tap on it reports through the listener as a real ad click does
// (opened, the user leaves the app, and the ad closes when the user is back).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdLeftApplication();
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) adListener.onAdFailedToLoad(1);
            return;
        }
        setText("Ad " + adUnitId);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        if (adListener != null) adListener.onAdLoaded();
    }
}
