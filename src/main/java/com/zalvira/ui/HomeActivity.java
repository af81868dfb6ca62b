/*
 * Hub screen. onCreate binds the toolbar and wires each button to start its screen, while onResume
 * refreshes the toolbar's status icon and points each time the screen returns. Navigation uses two
 * styles. Anonymous listeners set in onCreate handle FAQ, transfer, team, task, support and
 * notifications. ButterKnife @OnClick methods handle active ratio, wallet and the pin. Both styles
 * simply start the target activity, leaving this one on the back stack.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

/**
 * The dashboard every login path opens: the user's toolbar and a button for each part of the app.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Static flag, so there is one value per process, and other classes can reach it without an
     * instance.
     */
    public static boolean isTaskCompleted;

    @BindView(R.id.ib_home_faq)
    ImageButton ibFaq;
    @BindView(R.id.ib_home_my_team)
    ImageButton ibMyTeam;
    @BindView(R.id.ib_home_task)
    ImageButton ibTask;
    @BindView(R.id.ib_home_transfer)
    ImageButton ibTransfer;
    @BindView(R.id.ib_home_active_ratio)
    ImageButton ibActiveRatio;
    @BindView(R.id.ib_home_wallet)
    ImageButton ibWallet;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    private Settings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // ButterKnife.bind must come after setContentView, because it looks up the bound views in
        // the inflated layout; it also attaches the @OnClick handlers below.
        ButterKnife.bind(this);

        tvTitle.setText(R.string.home);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        mSettings = new Settings(this);
        // Only the pin is set in onCreate. The status icon and points are left to onResume so they
        // are refreshed whenever this screen comes back into view.
        mSettings.setUserStatus(tvPin);

        ibFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, FaqActivity.class));
            }
        });
        ibTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, TransferActivity.class));
            }
        });
        ibMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, MyTeamActivity.class));
            }
        });
        ibTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, TaskActivity.class));
            }
        });
        // The support and notification buttons have no bound fields, so they are looked up
        // directly with findViewById.
        findViewById(R.id.ib_home_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SupportActivity.class));
            }
        });
        findViewById(R.id.ib_home_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after every return from a child screen, so values changed there
        // appear here.
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    @OnClick(R.id.ib_home_active_ratio)
    public void onActiveRatioButtonClick() {
        startActivity(new Intent(this, ActiveRatioActivity.class));
    }

    @OnClick(R.id.ib_home_wallet)
    public void onWalletButtonClick() {
        startActivity(new Intent(this, WalletActivity.class));
    }
}
