/*
 * Loads the stored user's screenshot upload history and passes the Gson-parsed model to the view.
 * The request runs only with a connection and behind the progress dialog, which both callbacks
 * hide first. Any non-null body goes to parseScreenshotHistoryResponse, while a failed call or
 * lost connection shows the shared error dialog.
 */
package com.zalvira.controller.UploadScreenshotHistoryCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.UploadScreenshotHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadScreenshotHistoryImpl implements UploadScreenshotHistoryPresenter {

    /**
     * Used both to build the dialog helper and to show error dialogs.
     */
    Context mContext;
    UploadScreenshotHistoryView mUploadScreenshotHistoryView;

    ProgressDialogHelper mProgressDialogHelper;

    public UploadScreenshotHistoryImpl(Context context, UploadScreenshotHistoryView uploadScreenshotHistoryView) {
        mContext = context;
        mUploadScreenshotHistoryView = uploadScreenshotHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getUploadScreenshotHistory() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // Only the stored user id is sent; the caller supplies nothing.
            Call<String> call = RetrofitClient.getApiService().getUploadScreenshotHistory(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, as on a non-2xx status, hides the dialog and then does nothing
                    // else: no error and no view call.
                    if (response.body() != null) {
                        parseScreenshotHistoryResponse(response.body());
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

    private void parseScreenshotHistoryResponse(String response) {
        // Malformed JSON shows the internet error. An empty body parses to null and is passed on
        // as is.
        try {
            // A fresh Gson maps the JSON object onto UploadScreenshotHistoryItem's fields.
            final UploadScreenshotHistoryItem uploadScreenshotHistoryItem = new Gson().fromJson(response, UploadScreenshotHistoryItem.class);
            mUploadScreenshotHistoryView.showUploadScreenshotHistory(uploadScreenshotHistoryItem);
        } catch (JsonSyntaxException e) {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
