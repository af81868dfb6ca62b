/*
 * Receives the ReviewHistoryItem that ReviewHistoryImpl parsed from the whole response body.
 */
package com.zalvira.controller.ReviewHistoryCtrl;

import com.zalvira.model.ReviewHistoryItem;

public interface ReviewHistoryView {
    void showUserListReview(ReviewHistoryItem reviewHistoryItem);
}
