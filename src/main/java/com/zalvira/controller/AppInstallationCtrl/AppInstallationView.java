/*
 * Callback that receives the parsed install list once the request succeeds.
 */
package com.zalvira.controller.AppInstallationCtrl;

import com.zalvira.model.AppInstallItem;

public interface AppInstallationView {
    void showInstallApp(AppInstallItem appInstallItem);
}
