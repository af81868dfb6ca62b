/*
 * Hosts UploadScreenshotHistoryFragment in its container and, when the Constant Wi-Fi and block
 * checks both pass, starts a full-screen ad with a random count from 0 to 4.
 */
package com.zalvira.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalvira.R;
import com.zalvira.ui.fragments.UploadScreenshotHistoryFragment;
import com.zalvira.utils.Constant;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

public class UploadScreenshotHistoryActivity extends AppCompatActivity {

    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_screenshot_history);
        // replace removes whatever fragment is already in the container, so a restored activity
        // also ends up with a fresh fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_upload_screenshot_history, new UploadScreenshotHistoryFragment())
                .commit();
        if (Constant.checkWifiStatus(UploadScreenshotHistoryActivity.this) && Constant.checkUserBlockStatus()) {
            showFullScreenAds();
        }
    }

    public void showFullScreenAds() {
        Random random = new Random();
        int cnt = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(UploadScreenshotHistoryActivity.this);
        Constant.ShowFullScreenAds(UploadScreenshotHistoryActivity.this, cnt);
    }
}
