/*
 * Callback for choosing a support problem title, passing that entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.SupportTitleItem;

public interface SetOnSupportProblemItemClickListener {
    void onSupportProblemItemClicked(SupportTitleItem.Content content);
}
