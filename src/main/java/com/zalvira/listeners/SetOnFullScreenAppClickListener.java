/*
 * Callback for a tap on a promoted app, passing its FullAddScreen entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.FullAddScreen;

public interface SetOnFullScreenAppClickListener {
    void onAppClick(FullAddScreen item);
}
