/*
 * Shows a two-tab pager of review content under a toolbar. The toolbar holds a title from the
 * TITLE extra, the stored email, points, a status icon and a referral pin. onCreate binds the
 * views and fills the toolbar through Settings, and shows a full-screen ad when two Constant
 * checks both return true. It then calls Constant.showBlockDialog, adds the tabs and links them
 * with the ViewPager in both directions. onResume refreshes points and status, and the toolbar
 * buttons go back, open FaqActivity or copy the referral code.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.ReviewTabViewPagerAdapter;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

@SuppressWarnings("ALL")
public class ReviewActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener
{

    @BindView(R.id.vp_review)
    ViewPager vpReview;

    @BindView(R.id.tl_review)
    TabLayout tlReview;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;

    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;

    /**
     * Created in onCreate and used again in onResume, which relies on onCreate having run first.
     */
    Settings mSettings;

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick()
    {
        Constant.copyReferralCode(ReviewActivity.this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        ButterKnife.bind(this);

        mSettings = new Settings(this);
        // The title is supplied by the launching intent's TITLE extra.
        tvTitle.setText(getIntent().getStringExtra("TITLE"));
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        mSettings = new Settings(ReviewActivity.this);
        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserStatus(tvPin);

        // The ad is shown only when checkWifiStatus and checkUserBlockStatus both return true.
        if (Constant.checkWifiStatus(ReviewActivity.this))
        {
            if (Constant.checkUserBlockStatus()) {
                showFullScreenAds();
            }
        }
        Constant.showBlockDialog(ReviewActivity.this);
        // Tabs must be added before the adapter is created, because the adapter is sized from
        // getTabCount(), which is 2 here.
        tlReview.addTab(tlReview.newTab().setText("Review"));
        tlReview.addTab(tlReview.newTab().setText("Review History"));
        vpReview.setAdapter(new ReviewTabViewPagerAdapter(getSupportFragmentManager(), tlReview.getTabCount()));
        // Links the two both ways: selecting a tab moves the pager, and swiping the pager selects
        // the matching tab.
        tlReview.addOnTabSelectedListener(this);
        vpReview.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlReview));
    }

    /**
     * Passes a random index from 0 to 4 to Constant.ShowFullScreenAds; nextInt(5) never returns 5.
     */
    public void showFullScreenAds()
    {
        Constant.ShowFullScreenAds(ReviewActivity.this, new Random().nextInt(5));
    }

    /**
     * Runs on every return to the foreground, including right after onCreate, so points and status
     * are re-read each time.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
        mSettings.setUserDetails(tvAccountPoints);

    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick()
    {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick()
    {
        startActivity(new Intent(ReviewActivity.this, FaqActivity.class));
    }

    /**
     * Uses the tab position directly as the pager page index, so the tab order set in onCreate
     * must match the adapter's page order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        vpReview.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselect and reselect need no action, because selection alone drives the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
}
