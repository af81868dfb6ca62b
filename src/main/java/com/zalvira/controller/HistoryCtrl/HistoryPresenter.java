/*
 * Contract for requesting a user's support history with request metadata.
 */
package com.zalvira.controller.HistoryCtrl;

public interface HistoryPresenter {
    void getSupportHistory(String id, String gcm_id, String app_name, String wifi_status);
}
