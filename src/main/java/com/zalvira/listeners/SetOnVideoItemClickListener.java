/*
 * Callback for a tap on a video entry, passing that VideoItem.
 */
package com.zalvira.listeners;

import com.zalvira.model.VideoItem;

public interface SetOnVideoItemClickListener {
    void onVideoItemClicked(VideoItem videoItem);
}
