/*
 * Loads the current user's review history and delivers it to a ReviewHistoryView.
 * getListUserReview checks connectivity, shows a progress dialog and enqueues an asynchronous
 * listUserReview call keyed by the stored user id, and both callbacks hide the dialog. A parsed
 * ReviewHistoryItem goes to the view. A network failure, a parse failure or no connection shows
 * the shared internet error.
 */
package com.zalvira.controller.ReviewHistoryCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.ReviewHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewHistoryImpl implements ReviewHistoryPresenter {

    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    ReviewHistoryView mReviewHistoryView;

    public ReviewHistoryImpl(Context mContext, ReviewHistoryView reviewHistoryView) {
        this.mContext = mContext;
        this.mReviewHistoryView = reviewHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getListUserReview() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            // Shown before enqueueing; both callbacks hide it again, so no path leaves the dialog
            // open.
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().listUserReview(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, which Retrofit gives for an unsuccessful status, ends silently
                    // and the view is not called.
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        // The whole body is parsed as one ReviewHistoryItem; a body that is not
                        // valid JSON shows the internet error.
                        try {
                            ReviewHistoryItem reviewHistoryItem = gson.fromJson(response.body(), ReviewHistoryItem.class);
                            mReviewHistoryView.showUserListReview(reviewHistoryItem);
                        } catch (JsonSyntaxException e) {
                            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            // Offline, no request is made and no dialog is shown; only the error appears.
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
