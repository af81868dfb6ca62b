// Stand-in for the YouTube Android Player API's YouTubePlayer (not served by any registry here): the player handed
// to OnInitializedListener once a YouTubePlayerView has initialised.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video with this id and plays it. */
    void loadVideo(String videoId);

    /** What initialises players (YouTubePlayerView). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
