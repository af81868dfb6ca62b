/*
 * Fetches the support chat history and hands the parsed SupportItem to a HistoryView.
 * getSupportHistory checks connectivity, shows a progress dialog and enqueues a Retrofit call
 * built from the four caller-supplied values. The callback hides the dialog, then passes a
 * non-null body to parseChatHistoryResponse or shows the shared internet error. Parsing and
 * delivery to the view happen together, so a failure in either ends in the same error message.
 */
package com.zalvira.controller.HistoryCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.SupportItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryImpl implements HistoryPresenter {

    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    HistoryView mChatHistoryView;


    public HistoryImpl(Context context, HistoryView mchatHistoryView) {
        mContext = context;
        this.mChatHistoryView = mchatHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }


    @Override
    public void getSupportHistory(String id, String gcm_id, String app_name, String wifi_status) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {

            mProgressDialogHelper.showProgressDialog();

            Call<String> call = RetrofitClient.getApiService().doSupportHistory(
                    id,
                    gcm_id,
                    app_name,
                    wifi_status
            );
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before any parsing or error so the progress dialog is never left over
                    // the result.
                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit returns a null body for non-2xx replies; these are treated like a
                    // network failure.
                    if (response.body() != null) {
                        parseChatHistoryResponse(response.body());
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


    /**
     * Catches any exception, including one thrown by showSupportHistory, logs its stack trace and
     * shows the internet error instead.
     */
    private void parseChatHistoryResponse(String response) {

        try {
            Gson gson = new Gson();
            SupportItem mItem = gson.fromJson(response, SupportItem.class);
            mChatHistoryView.showSupportHistory(mItem);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

}
