/*
 * Implemented by SupportImpl; callers supply all four request values for the support-title fetch.
 */
package com.zalvira.controller.SupportCtrl;

public interface SupportPresenter {

    void getSupportTitle(String userId, String gcmId, String appName, String wifiStatus);
}
