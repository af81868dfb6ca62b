package com.zalvira.controller.VideoCtrl;

/**
 * All four values go to the server as strings, unchanged.
 */
public interface VideoPresenter {

    void getVideo(String job_id, String user_id, String active_coins, String earned_coins);

}
