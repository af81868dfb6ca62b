/*
 * Shows a user's point-transfer history in a vertical list. onCreate binds the views, fills the
 * toolbar from Settings and stored preferences, conditionally shows ads, and asks
 * TransferHistoryImpl for the history of the name passed in the launching intent. The result comes
 * back through showHistory, which chooses between the list and a not-found panel. onResume
 * refreshes the status icon and points so they stay current after returning from other screens.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.TransferHistoryAdapter;
import com.zalvira.controller.TransferHistoryCtrl.TransferHistoryImpl;
import com.zalvira.controller.TransferHistoryCtrl.TransferHistoryView;
import com.zalvira.model.TransferPointHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

public class TransferHistoryActivity extends AppCompatActivity implements TransferHistoryView {

    @BindView(R.id.rv_transfer_history)
    RecyclerView rvTransferHistory;
    @BindView(R.id.ll_transfer_ad_view)
    LinearLayout llTransferAdView;
    @BindView(R.id.ll_transfer_history_not_found)
    LinearLayout llHistoryNotFound;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    TransferHistoryImpl mTransferHistoryImpl;
    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // window's content.
        setContentView(R.layout.activity_transfer_history);
        ButterKnife.bind(this);
        tvTitle.setText("Transfer History");
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Banner and full-screen ads start only when both Constant checks pass; the block dialog
        // call on the next line runs whatever they return.
        if (Constant.checkWifiStatus(TransferHistoryActivity.this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llTransferAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(TransferHistoryActivity.this);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        // getStringExtra returns null when the launching intent has no NAME extra, and that null
        // is passed on to getTransferHistoryList unchanged.
        String name = getIntent().getStringExtra("NAME");
        LinearLayoutManager layoutManager = new LinearLayoutManager(TransferHistoryActivity.this);
        rvTransferHistory.setLayoutManager(layoutManager);
        // The activity is passed for both arguments; since it implements TransferHistoryView,
        // showHistory below is the method that receives the fetched history.
        mTransferHistoryImpl = new TransferHistoryImpl(this, this);
        mTransferHistoryImpl.getTransferHistoryList(name);
    }

    /*Show Full Screen Ads*/
    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) yields 0 to 4 inclusive, and that value is handed to
        // Constant.ShowFullScreenAds.
        int cnt = random.nextInt(5);
        Constant.ShowFullScreenAds(this, cnt);
    }

    @Override
    protected void onResume() {
        // Refreshing here rather than only in onCreate lets points or status changed on another
        // screen show when the user comes back.
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(TransferHistoryActivity.this, FaqActivity.class));
    }

    @Override
    public void showHistory(TransferPointHistoryItem historyItem) {
        // The list shows only when the item is non-null, its status equals "success" ignoring case
        // and its content has at least one entry; for example status "SUCCESS" with 3 entries
        // shows the list, while "success" with 0 entries shows the not-found panel.
        if (historyItem != null && historyItem.status.equalsIgnoreCase("success") && historyItem.content.size() > 0) {
            llHistoryNotFound.setVisibility(View.GONE);
            rvTransferHistory.setVisibility(View.VISIBLE);
            TransferHistoryAdapter historyAdapter = new TransferHistoryAdapter(historyItem);
            rvTransferHistory.setAdapter(historyAdapter);
        } else {
            llHistoryNotFound.setVisibility(View.VISIBLE);
            rvTransferHistory.setVisibility(View.GONE);
        }
    }
}
