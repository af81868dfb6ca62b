/*
 * Shows a four-column grid of apps taken from Preferences.arrayScreenFUll. Tapping an app opens
 * its link through ACTION_VIEW. The skip view starts HomeActivity in a fresh task.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.FullScreenAdsAdapter;
import com.zalvira.listeners.SetOnFullScreenAppClickListener;
import com.zalvira.model.FullAddScreen;
import com.zalvira.utils.Preferences;

public class FullAddScreenActivity extends AppCompatActivity implements SetOnFullScreenAppClickListener {
    @BindView(R.id.rv_full_screen_app)
    RecyclerView rvFullScreenApp;
    @BindView(R.id.txtSkipAds)
    TextView tvSkipAds;
    @BindView(R.id.ll_full_screen_adview)
    LinearLayout llAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_add_screen);
        ButterKnife.bind(this);
        // Four columns per row in the app grid.
        final GridLayoutManager manager = new GridLayoutManager(FullAddScreenActivity.this, 4);
        rvFullScreenApp.setLayoutManager(manager);
        setAppAdapter();
    }


    private void setAppAdapter() {
        // The list is read from a static field at creation time; a later change to it is not shown
        // until the adapter is rebuilt.
        final FullScreenAdsAdapter adapter = new FullScreenAdsAdapter(Preferences.arrayScreenFUll, FullAddScreenActivity.this);
        rvFullScreenApp.setAdapter(adapter);
    }

    @OnClick(R.id.txtSkipAds)
    public void onSkipButtonClick() {
        Intent intent = new Intent(FullAddScreenActivity.this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK starts HomeActivity as the only activity in its task,
        // so this screen and any activity under it leave the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onAppClick(FullAddScreen adsModel) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        // The app link string is parsed as-is; the system picks the app that handles the resulting
        // view intent.
        i.setData(Uri.parse(adsModel.getApp_link()));
        startActivity(i);
    }

}
