/*
 * Callback for a tap on a support history row, passing that ticket.
 */
package com.zalvira.listeners;

import com.zalvira.model.SupportItem;

public interface SetOnHistoryItemClickListener {
    void onItemClickListener(SupportItem.Content content);
}
