/*
 * Lists videos in a single-column RecyclerView and opens VideoViewActivity for a tapped item.
 * onCreate binds views, fills the toolbar from Settings and preferences, conditionally starts ads,
 * and asks VideoImpl for the video list. The result returns through showVideo, which builds the
 * adapter with this activity as its click listener, so taps come back to onVideoItemClicked.
 */
package com.zalvira.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvira.R;
import com.zalvira.adapter.VideoAdapter;
import com.zalvira.controller.VideoCtrl.VideoImpl;
import com.zalvira.controller.VideoCtrl.VideoView;
import com.zalvira.listeners.SetOnVideoItemClickListener;
import com.zalvira.model.VideoItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.Settings;

import java.util.Random;

public class VideoActivity extends AppCompatActivity implements VideoView, SetOnVideoItemClickListener {

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.tv_toolbar_pin)
    TextView tvPin;
    @BindView(R.id.iv_toolbar_user_status)
    ImageView ivUserStatus;
    @BindView(R.id.tv_toolbar_email)
    TextView tvEmail;

    private Intent intent;
    private Settings settings;
    VideoImpl mVideoImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        settings = new Settings(VideoActivity.this);
        tvTitle.setText("Video");
        settings.setUserDetails(tvAccountPoints);
        settings.setUserStatus(ivUserStatus);
        settings.setUserStatus(tvPin);
        tvEmail.setText("ID : " + MyApplication.preferences.getEmail());
        settings.setUserDetails(tvAccountPoints);
        // Ads start only when both Constant checks pass; the block dialog call after this block
        // runs either way.
        if (Constant.checkWifiStatus(VideoActivity.this) && Constant.checkUserBlockStatus()) {
            settings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(VideoActivity.this);
        mVideoImpl = new VideoImpl(this, this);
        // The request carries the stored user id and GCM id, the appname string resource and
        // Constant.getWiFiStatus; its result arrives in showVideo.
        mVideoImpl.getVideo(MyApplication.preferences.getId(),
                MyApplication.preferences.getGcm_id(),
                getString(R.string.appname),
                Constant.getWiFiStatus(VideoActivity.this));
    }

    @OnClick(R.id.tv_toolbar_pin)
    public void onToolbarPinClick() {
        Constant.copyReferralCode(VideoActivity.this);
    }

    @Override
    protected void onResume() {
        // Unlike onCreate, only the status icon is refreshed here; the points text keeps the value
        // set at creation.
        super.onResume();
        settings.setUserStatus(ivUserStatus);
    }

    /*Show Full Screen Ads*/
    public void showFullScreenAds() {
        Random random = new Random();
        int cnt = random.nextInt(5);
        Constant.ShowFullScreenAds(VideoActivity.this, cnt);
    }

    private void setVideoAdapter(VideoItem[] videoItems) {
        // A span count of 1 gives a one-column grid; the layout manager and adapter are replaced
        // on every call.
        GridLayoutManager layoutManager = new GridLayoutManager(VideoActivity.this, 1);
        rvVideo.setLayoutManager(layoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(videoItems, this);
        rvVideo.setAdapter(videoAdapter);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(VideoActivity.this, FaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showVideo(VideoItem[] videoItems) {
        // A null or empty array leaves the RecyclerView as it was, with no adapter on first load,
        // and this screen has no separate empty-state view.
        if (videoItems != null && videoItems.length > 0) {
            setVideoAdapter(videoItems);
        }
    }

    @Override
    public void onVideoItemClicked(VideoItem videoItem) {
        Intent intent = new Intent(VideoActivity.this, VideoViewActivity.class);
        // The whole VideoItem travels as an intent extra, so VideoViewActivity reads it back under
        // the same "VIDEO_ITEM" key.
        intent.putExtra("VIDEO_ITEM", videoItem);
        startActivity(intent);
    }
}
