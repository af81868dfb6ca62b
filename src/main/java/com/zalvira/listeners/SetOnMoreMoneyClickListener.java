/*
 * Two tap callbacks for bonus task rows, a general one and one for installing, each given that
 * row.
 */
package com.zalvira.listeners;

import com.zalvira.model.BonusTaskItem;

public interface SetOnMoreMoneyClickListener {
    void onMoreMoneyItemClicked(BonusTaskItem.Content item);

    void onInstallAppItemClicked(BonusTaskItem.Content item);
}
