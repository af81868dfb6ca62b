/*
 * Shows a news list whose loading is delegated to NewsImpl. The activity implements NewsView, so
 * NewsImpl reports results to it through showList. It also implements SetOnNewsItemClickListener,
 * so a tapped item opens ReadNewsActivity with that item attached. onCreate fills the toolbar,
 * loads ads only when two Constant checks pass, sets the layout manager, and then asks NewsImpl
 * for the list. Toolbar taps go back, open the FAQ screen, or copy the referral code.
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
import com.zalvira.adapter.NewsAdapter;
import com.zalvira.controller.NewsCtrl.NewsImpl;
import com.zalvira.controller.NewsCtrl.NewsView;
import com.zalvira.listeners.SetOnNewsItemClickListener;
import com.zalvira.model.NewsItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

public class NewsActivity extends AppCompatActivity implements NewsView, SetOnNewsItemClickListener {

    Settings mSettings;
    NewsImpl mNewsImpl;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_news_not_found)
    TextView tvNewsNotFound;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        tvTitle.setText("News");
        mSettings = new Settings(NewsActivity.this);

        mSettings.setUserDetails(tvAccountPoints);
        mSettings.setUserStatus(ivUserStatus);
        // tvPin gets the TextView overload here; the ImageView icon is refreshed again in
        // onResume.
        mSettings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());

        if (Constant.checkWifiStatus(NewsActivity.this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }

        Constant.showBlockDialog(NewsActivity.this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(NewsActivity.this);
        // The layout manager is set before the list is requested, so the adapter set later in
        // showList has one to lay out with.
        rvNews.setLayoutManager(mLinearLayoutManager);
        // NewsImpl receives the context and this activity as the view it reports results to.
        mNewsImpl = new NewsImpl(NewsActivity.this, this);
        mNewsImpl.getNewsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserStatus(ivUserStatus);
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(NewsActivity.this);
    }

    public void showFullScreenAds() {
        // nextInt(5) passes a value from 0 to 4.
        Constant.ShowFullScreenAds(NewsActivity.this, new Random().nextInt(5));
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        // Behaves the same as the system back button.
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        Intent faqIntent = new Intent(NewsActivity.this, FaqActivity.class);
        startActivity(faqIntent);
    }

    @Override
    public void showList(ArrayList<NewsItem> newsItemsArrayList) {
        // A non-empty list gets a new adapter and is shown; an empty list hides the RecyclerView
        // and shows the not-found text instead.
        if (newsItemsArrayList.size() > 0) {
            NewsAdapter newsAdapter = new NewsAdapter(NewsActivity.this, newsItemsArrayList);
            rvNews.setAdapter(newsAdapter);
            tvNewsNotFound.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);
        } else {
            tvNewsNotFound.setVisibility(View.VISIBLE);
            rvNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewsItemClicked(NewsItem newsItem) {
        Intent mReadNewsIntent = new Intent(NewsActivity.this, ReadNewsActivity.class);
        // The clicked item is passed under the key "NEWS".
        mReadNewsIntent.putExtra("NEWS",newsItem);
        startActivity(mReadNewsIntent);
    }
}
