/*
 * Shows a list of bonus task items and opens the screenshot screen for whichever item is tapped.
 * onCreate binds the views, fills the toolbar, may start ads, and creates MoreAppImpl with this
 * activity as its MoreAppView. onResume asks that controller for items on each return.
 * showUploadScreenshotApp fills the list or shows the empty-state layout, and the two item
 * callbacks handle taps.
 */
package com.zalvira.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.zalvira.adapter.MoreMoneyAppAdapter;
import com.zalvira.controller.MoreAppCtrl.MoreAppImpl;
import com.zalvira.controller.MoreAppCtrl.MoreAppView;
import com.zalvira.listeners.SetOnMoreMoneyClickListener;
import com.zalvira.model.BonusTaskItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

public class MoreMoneyActivity extends AppCompatActivity implements MoreAppView, SetOnMoreMoneyClickListener {

    private static final String TAG = "MoreMoneyActivity";

    @BindView(R.id.rv_more_money_app)
    RecyclerView rvMoreMoneyApp;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_more_money_app_not_found)
    LinearLayout llAppNotFound;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    Settings mSettings;
    MoreAppImpl mMoreAppImpl;
    @BindView(R.id.ib_more_money_screenshot_history)
    ImageButton ibScreenshotHistory;
    public static boolean NewAppInstall = false ;
    public static String clickedPackageName = "", downloadPackageName = "", earnMoreAmount = "",earnMoreId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_money);
        // Must come right after setContentView and before any bound field is used, because it
        // assigns the @BindView fields and the @OnClick handlers.
        ButterKnife.bind(this);

        mSettings = new Settings(this);

        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        // The title comes from the launching Intent's "TITLE" extra. If that extra is missing,
        // getStringExtra returns null and the TextView shows empty text.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        // Banner and full-screen ads start only when both Constant checks pass. showBlockDialog is
        // called whatever their outcome.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        // Created in onCreate so it already exists when onResume, which always follows onCreate,
        // uses it.
        mMoreAppImpl = new MoreAppImpl(this, this);
    }

    @OnClick(R.id.ib_more_money_screenshot_history)
    public void onHistoryButtonClick() {
        startActivity(new Intent(this, UploadScreenshotHistoryActivity.class));
    }

    public void showFullScreenAds() {
        // nextInt(5) yields a value from 0 to 4 inclusive, which is passed unchanged to
        // Constant.ShowFullScreenAds.
        int random = new Random().nextInt(5);
        Constant.ShowFullScreenAds(this, random);
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(this, NewsActivity.class));
    }

    public void onVideoClick(View view) {
        startActivity(new Intent(this, VideoActivity.class));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, including the first one after onCreate, so the items are
        // fetched again after returning from another screen.
        mMoreAppImpl.getUploadScreenshotApp();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);
    }


    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void showUploadScreenshotApp(BonusTaskItem data) {

        // The short-circuit order matters: null data stops before status is read, and a
        // non-success status stops before content is sized. Example: status "SUCCESS" with three
        // items shows the list, while "success" with zero items shows the not-found layout.
        if (data != null && data.status.equalsIgnoreCase("success") && data.content.size()>0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvMoreMoneyApp.setLayoutManager(linearLayoutManager);
            // A new layout manager and adapter replace the previous ones on each callback. This
            // activity is passed to the adapter as its SetOnMoreMoneyClickListener.
            MoreMoneyAppAdapter moreMoneyAppAdapter = new MoreMoneyAppAdapter(data, this);
            rvMoreMoneyApp.setAdapter(moreMoneyAppAdapter);
            llAppNotFound.setVisibility(View.GONE);
            rvMoreMoneyApp.setVisibility(View.VISIBLE);
        } else {
            llAppNotFound.setVisibility(View.VISIBLE);
            rvMoreMoneyApp.setVisibility(View.GONE);
        }

    }

    @Override
    public void onInstallAppItemClicked(BonusTaskItem.Content item) {
        // The item goes into the "CONTENT" extra, so BonusTaskItem.Content must be Parcelable or
        // Serializable for putExtra to accept it.
        Intent screenshotActivity = new Intent(this, ScreenshotActivity.class);
        screenshotActivity.putExtra("CONTENT", item);
        startActivity(screenshotActivity);
    }

    /**
     * getPackageInfo returns normally for an installed package and throws NameNotFoundException
     * otherwise; that exception maps to false.
     */
    private boolean isApplicationInstall(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public void onMoreMoneyItemClicked(BonusTaskItem.Content item) {
        // Same navigation as onInstallAppItemClicked, so both item callbacks open the screenshot
        // screen for the tapped item.
        Intent screenshotActivity = new Intent(this, ScreenshotActivity.class);
        screenshotActivity.putExtra("CONTENT", item);
        startActivity(screenshotActivity);
    }
}
