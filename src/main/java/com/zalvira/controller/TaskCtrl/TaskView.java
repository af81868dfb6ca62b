/*
 * Receives raw response bodies from TaskImpl, one method per request, each only when the body is
 * non-null.
 */
package com.zalvira.controller.TaskCtrl;

public interface TaskView {
    void getTaskResponse(String body);

    void showEmojiTaskResponse(String body);

    void showQuestionResponse(String body);
}
