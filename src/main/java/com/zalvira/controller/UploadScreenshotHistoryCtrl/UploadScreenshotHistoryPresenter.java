/*
 * Starts loading screenshot history; the implementation reads the user id from preferences.
 */
package com.zalvira.controller.UploadScreenshotHistoryCtrl;

public interface UploadScreenshotHistoryPresenter {

    void getUploadScreenshotHistory();

}
