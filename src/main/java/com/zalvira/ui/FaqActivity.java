/*
 * Shows the FAQ list. onCreate sets up the shared toolbar and ads, then asks FaqImpl for the
 * questions, and FaqImpl calls back showFaq with the result. showFaq either binds a FaqAdapter to
 * the list or swaps in the not-found panel.
 */
package com.zalvira.ui;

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
import com.zalvira.adapter.FaqAdapter;
import com.zalvira.controller.FaqCtrl.FaqImpl;
import com.zalvira.controller.FaqCtrl.FaqView;
import com.zalvira.model.FAQItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

/**
 * The server's questions and answers; a panel says so when there are none.
 */
public class FaqActivity extends AppCompatActivity implements FaqView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;
    @BindView(R.id.ll_faq_not_found)
    LinearLayout llFaqNotFound;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);

        tvTitle.setText(R.string.faq);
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

        // The layout manager is set before the request so the list can lay out whenever showFaq
        // attaches its adapter.
        rvFaq.setLayoutManager(new LinearLayoutManager(this));
        new FaqImpl(this, this).getFaq();
    }

    @Override
    public void showFaq(FAQItem item) {
        // A null item, null content or an empty list all count as not found; for example, zero
        // entries hides the list and shows the panel.
        boolean found = item != null && item.content != null && item.content.size() > 0;
        if (found) {
            // The adapter is replaced only when there is data. On not-found the list is just
            // hidden, so any earlier adapter stays attached but invisible.
            rvFaq.setAdapter(new FaqAdapter(item.content));
        }
        rvFaq.setVisibility(found ? View.VISIBLE : View.GONE);
        llFaqNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * The toolbar FAQ button does nothing on this screen, which is the FAQ screen itself.
     */
    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }
}
