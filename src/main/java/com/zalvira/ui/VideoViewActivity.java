/*
 * Plays one video in the embedded YouTube player. onCreate binds the views, reads the VideoItem
 * extra, adds a banner only when the Wi-Fi and block checks pass, and then starts player setup
 * with this activity as the listener. mVideoItem is set before initialize is called, so the
 * success callback can read it. The player then calls back either onInitializationSuccess, which
 * loads the item's code unless its state was restored, or onInitializationFailure, which shows the
 * reason as a long toast.
 */
package com.zalvira.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.zalvira.R;
import com.zalvira.model.VideoItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.Settings;

/**
 * Plays the video VideoActivity passes under "VIDEO_ITEM" in the player view, with a banner below.
 */
public class VideoViewActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /** The player API's developer key (a placeholder, like ApiService's credentials). */
    private static final String YOUTUBE_API_KEY = "YOUTUBE_API_KEY";

    @BindView(R.id.ypv_video_show)
    YouTubePlayerView ypvVideoView;
    @BindView(R.id.layoutViewAdd)
    LinearLayout llAdView;

    private VideoItem mVideoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ButterKnife.bind(this);
        mVideoItem = (VideoItem) getIntent().getSerializableExtra("VIDEO_ITEM");
        // The && stops at a failed Wi-Fi check, which has already shown its own message. In either
        // case only the banner is skipped and the video still plays.
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            new Settings(this).initAds(llAdView);
        }
        ypvVideoView.initialize(YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(mVideoItem.getCode());
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
    }
}
