/*
 * Lists the user's support tickets. onCreate sets up the toolbar and ads and asks HistoryImpl for
 * the history using the stored id and gcm id. HistoryImpl answers through showSupportHistory,
 * which binds a HistoryChatAdapter or shows the not-found panel. The adapter reports taps back
 * through onItemClickListener, which opens HistoryDetailsActivity with the tapped ticket.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.HistoryChatAdapter;
import com.zalvira.controller.HistoryCtrl.HistoryImpl;
import com.zalvira.controller.HistoryCtrl.HistoryView;
import com.zalvira.listeners.SetOnHistoryItemClickListener;
import com.zalvira.model.SupportItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

/**
 * The user's support tickets; a tap opens one.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryView, SetOnHistoryItemClickListener {

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_history_not_found)
    LinearLayout llNotFound;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.support_history);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        // Ads load only when both Constant checks pass.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        Constant.showBlockDialog(this);

        // Set before the request so the list is ready when showSupportHistory attaches the
        // adapter.
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        new HistoryImpl(this, this).getSupportHistory(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                getString(R.string.appname), Constant.getWiFiStatus(this));
    }

    @Override
    public void showSupportHistory(SupportItem item) {
        // A null item, a status other than success (case ignored) or an empty content list counts
        // as not found. For example, status "SUCCESS" with two tickets shows the list.
        boolean found = item != null && item.status.equalsIgnoreCase("success") && item.content.size() > 0;
        if (found) {
            // This activity is passed as the click listener, so the adapter's item taps arrive in
            // onItemClickListener.
            rvHistory.setAdapter(new HistoryChatAdapter(item, this));
        }
        // After each reply, exactly one of the list and the not-found panel is visible.
        rvHistory.setVisibility(found ? View.VISIBLE : View.GONE);
        llNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickListener(SupportItem.Content content) {
        Intent intent = new Intent(this, HistoryDetailsActivity.class);
        // The ticket travels as an extra under the CONTENT key, which HistoryDetailsActivity reads
        // back with getSerializableExtra. Renaming the key on one side breaks the other.
        intent.putExtra("CONTENT", content);
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}
