/*
 * Receives the ReviewItem that ReviewImpl parsed from a non-null response body.
 */
package com.zalvira.controller.ReviewCtrl;

import com.zalvira.model.ReviewItem;

public interface ReviewView {
    void showAppForReview(ReviewItem reviewItem);
}
