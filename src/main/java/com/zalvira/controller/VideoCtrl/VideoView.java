/*
 * Receives a non-empty array of videos built from a success reply.
 */
package com.zalvira.controller.VideoCtrl;

import com.zalvira.model.VideoItem;

public interface VideoView {
    void showVideo(VideoItem[] videoItem);
}
