/*
 * Runs three task-related requests and passes each raw response body to a TaskView as a string,
 * leaving all parsing to the view. Each method checks connectivity, shows the progress dialog and
 * enqueues an asynchronous call, and its callbacks hide the dialog before handing anything on.
 * Only getTaskTypeResponse shows the shared internet error for a null body, a failed call or a
 * missing connection. addImpression and getTaskQuestion end those cases without any message.
 */
package com.zalvira.controller.TaskCtrl;

import android.content.Context;
import android.util.Log;

import com.zalvira.api_helper.ApiService;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskImpl implements TaskPresenter {

    /**
     * Log tag for the Log.e calls below, which print request values and raw response bodies at
     * error level.
     */
    private static final String TAG = "TaskImpl";
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    TaskView mTaskView;

    public TaskImpl(Context mContext, TaskView taskView) {
        this.mContext = mContext;
        this.mTaskView = taskView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getTaskTypeResponse(String taskId) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().getTask(MyApplication.preferences.getId(), "2");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        // The raw body string is handed over unparsed, and the view decides its
                        // format.
                        mTaskView.getTaskResponse(response.body());
                    } else {
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    @Override
    public void addImpression(String userId, String clickStatus, String type, String wifiStatus, String spinValue) {
        // Offline, this returns without a request, a dialog or a message.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            ApiService apiService = RetrofitClient.getApiService();

            // Four of the five request values are logged; spinValue is sent but not logged.
            Log.e(TAG, "addImpression user_id: " + userId);
            Log.e(TAG, "addImpression click_status: " + clickStatus);
            Log.e(TAG, "addImpression type: " + type);
            Log.e(TAG, "addImpression wifi_status: " + wifiStatus);
            Call<String> call = apiService.doImpression(userId, clickStatus, type, wifiStatus, spinValue);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse impression: " + response.body());
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body is ignored once the dialog is hidden, and the view gets nothing.
                    if (response.body() != null) {
                        parseImpressionResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed impression call only closes the dialog; no error is shown and the
                    // view is not told.
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Forwards the body unchanged to showEmojiTaskResponse without parsing it.
     */
    private void parseImpressionResponse(String body) {
        mTaskView.showEmojiTaskResponse(body);
    }

    @Override
    public void getTaskQuestion() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The call is keyed only by the stored user id, and the caller passes no arguments.
            Call<String> call = RetrofitClient.getApiService().getQuestion(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    mProgressDialogHelper.hideProgressDialog();
                    // As with impressions, a null body is ignored, and onFailure only closes the
                    // dialog.
                    if (response.body() != null) {
                        parseQustionTask(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Logs the body a second time, after onResponse has already logged it, and forwards it
     * unchanged to showQuestionResponse.
     */
    private void parseQustionTask(String body) {
        Log.e(TAG, "parseQustionTask: " + body);
        mTaskView.showQuestionResponse(body);
    }
}
