package com.zalvira.controller.YoutubeCtrl;

import com.zalvira.model.YoutubeItem;

import java.util.ArrayList;

/**
 * Gets the channels of a successful youtube_list answer and its "time" ("" when absent).
 */
public interface VideoView {
    void showList(ArrayList<YoutubeItem> videoList, String time);
}
