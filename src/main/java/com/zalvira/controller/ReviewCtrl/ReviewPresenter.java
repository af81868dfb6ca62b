/*
 * Implemented by ReviewImpl; calling getAppForReview starts the asynchronous review fetch.
 */
package com.zalvira.controller.ReviewCtrl;

public interface ReviewPresenter {
    void getAppForReview();
}
