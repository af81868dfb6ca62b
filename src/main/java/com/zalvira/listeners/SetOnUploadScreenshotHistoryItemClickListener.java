/*
 * Callback for a tap on a row of the screenshot upload history, passing that entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.UploadScreenshotHistoryItem;

public interface SetOnUploadScreenshotHistoryItemClickListener {
    void onScreenshotHistoryItemClicked(UploadScreenshotHistoryItem.Content content);
}
