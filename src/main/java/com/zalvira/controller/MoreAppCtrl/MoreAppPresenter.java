/*
 * Presenter contract for loading the app list for the user.
 */
package com.zalvira.controller.MoreAppCtrl;

public interface MoreAppPresenter {
    void getUploadScreenshotApp();
}
