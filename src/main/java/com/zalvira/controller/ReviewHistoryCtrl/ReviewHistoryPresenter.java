/*
 * Implemented by ReviewHistoryImpl; getListUserReview starts the asynchronous history fetch for
 * the stored user.
 */
package com.zalvira.controller.ReviewHistoryCtrl;

public interface ReviewHistoryPresenter {
    void getListUserReview();
}
