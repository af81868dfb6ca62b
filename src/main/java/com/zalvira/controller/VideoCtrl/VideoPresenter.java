/*
 * Starts a video list request with ids and status supplied by the caller.
 */
package com.zalvira.controller.VideoCtrl;

public interface VideoPresenter {

    void getVideo(String user_id, String gcm_id, String app_name, String wifi_status);

}
