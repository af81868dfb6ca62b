// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any registry here): why
// initialising a player failed. Initialising never fails here, so no result is ever reported.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
