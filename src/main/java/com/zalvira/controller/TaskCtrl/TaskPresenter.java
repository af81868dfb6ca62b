package com.zalvira.controller.TaskCtrl;

public interface TaskPresenter {
    void getTaskTypeResponse(String taskId);

    /**
     * Values are passed to doImpression in this order, with spinValue last.
     */
    void addImpression(String userId, String clickStatus, String type, String wifiStatus, String spinValue);

    void getTaskQuestion();
}
