/*
 * Callback for a tap on a row of the user's review history, passing that entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.ReviewHistoryItem;

public interface SetOnUserReviewHistoryItemClickListener {
    void onReviewItemClicked(ReviewHistoryItem.Content content);
}
