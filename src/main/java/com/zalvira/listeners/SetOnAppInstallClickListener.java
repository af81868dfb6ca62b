/*
 * Callback for a tap on one app of the install list, passing that app's entry.
 */
package com.zalvira.listeners;

import com.zalvira.model.AppInstallItem;

public interface SetOnAppInstallClickListener {
    void onAppInstalledClick(AppInstallItem.Content content);
}
