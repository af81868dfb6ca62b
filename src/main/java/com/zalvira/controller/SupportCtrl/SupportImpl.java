/*
 * Requests the support titles from the server and passes a successful result to a SupportView.
 * getSupportTitle takes every request value from its caller rather than from preferences. It
 * checks connectivity, shows a progress dialog and enqueues doSupportTitle, and both callbacks
 * hide the dialog first. A non-null body goes to parseSupportTitleResponse, which applies the
 * success check before calling the view. A null body, a failed call or no connection shows the
 * shared internet error.
 */
package com.zalvira.controller.SupportCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.SupportTitleItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportImpl implements SupportPresenter {

    Context mContext;
    SupportView mChatProblemView;
    ProgressDialogHelper mProgressDialogHelper;

    public SupportImpl(Context mContext, SupportView chatProblemView) {
        this.mContext = mContext;
        this.mChatProblemView = chatProblemView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getSupportTitle(String userId, String gcmId, String appName, String wifiStatus) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The arguments are forwarded unchanged in the order userId, gcmId, appName,
            // wifiStatus, and none is checked here.
            Call<String> call = RetrofitClient.getApiService().doSupportTitle(userId, gcmId, appName, wifiStatus);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();

                    if (response.body() != null) {
                        parseSupportTitleResponse(response.body());
                    } else {
                        // Unlike the review fetchers, this path shows the internet error to the
                        // user when the body is null.
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    // Connection errors and response conversion errors both end here, and the user
                    // sees the same message as when offline.
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    /**
     * The view is called only when the item and its content are present and status equals
     * "success" in any letter case, e.g. "SUCCESS"; malformed JSON shows the internet error, and
     * anything else is dropped without a message.
     */
    private void parseSupportTitleResponse(String body) {
        Gson gson = new Gson();
        try {
            SupportTitleItem chatProblemItem = gson.fromJson(body, SupportTitleItem.class);
            if (chatProblemItem != null && chatProblemItem.content != null && chatProblemItem.status.equalsIgnoreCase("success")) {
                mChatProblemView.showSupportTitle(chatProblemItem);
            }
        } catch (JsonSyntaxException e) {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
