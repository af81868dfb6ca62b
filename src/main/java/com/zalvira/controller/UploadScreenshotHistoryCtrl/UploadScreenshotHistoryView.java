/*
 * Receives the parsed screenshot history, which is null when the reply body was empty.
 */
package com.zalvira.controller.UploadScreenshotHistoryCtrl;

import com.zalvira.model.UploadScreenshotHistoryItem;

public interface UploadScreenshotHistoryView {

    void showUploadScreenshotHistory(UploadScreenshotHistoryItem uploadScreenshotHistoryItem);

}
