/*
 * Callback for a tap on an app in the review list, passing its entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.ReviewItem;

public interface SetOnReviewAppItemClickListener {
    void onReviewAppItemClick(ReviewItem.Content content);
}
