/*
 * Fetches the app the stored user should review and hands it to a ReviewView. getAppForReview
 * checks connectivity, shows a progress dialog and enqueues an asynchronous call. Both callbacks
 * hide the dialog first, then either pass the parsed ReviewItem to the view or show the shared
 * internet error built from Constant and the preference message.
 */
package com.zalvira.controller.ReviewCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.ReviewItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewImpl implements ReviewPresenter {

    Context mContext;
    ReviewView mReviewView;
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * The one context serves the connectivity check, the progress dialog and every error message.
     */
    public ReviewImpl(Context mContext, ReviewView reviewView) {
        this.mContext = mContext;
        this.mReviewView = reviewView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getAppForReview() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The user id is read from the global preferences at call time; callers pass nothing.
            Call<String> call = RetrofitClient.getApiService().getAppForReview(MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, which Retrofit gives for an unsuccessful status, ends silently:
                    // the dialog is hidden and nothing else happens.
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        try {
                            ReviewItem reviewItem = gson.fromJson(response.body(), ReviewItem.class);
                            mReviewView.showAppForReview(reviewItem);
                        } catch (JsonSyntaxException e) {
                            // Only JSON syntax errors are caught; the user sees the same message
                            // as for a failed request.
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
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
