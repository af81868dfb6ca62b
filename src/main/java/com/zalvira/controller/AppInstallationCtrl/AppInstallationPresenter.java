/*
 * Contract for starting the install-list request; results come back through AppInstallationView.
 */
package com.zalvira.controller.AppInstallationCtrl;

public interface AppInstallationPresenter {
    void getInstallationApp();
}
