/*
 * Requests the app list for the stored user id, parses it with Gson into a BonusTaskItem and
 * passes it to the view. No network, a transport failure or an unparseable body each show the same
 * error through Constant.showError, using the stored internet message. A null body shows nothing
 * at all.
 */
package com.zalvira.controller.MoreAppCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.BonusTaskItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppImpl implements MoreAppPresenter {

    Context mContext;
    MoreAppView mBonusTaskView;
    ProgressDialogHelper mProgressDialogHelper;

    public MoreAppImpl(Context mContext, MoreAppView mUploadScreenshotView) {
        this.mContext = mContext;
        this.mBonusTaskView = mUploadScreenshotView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getUploadScreenshotApp() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {

            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().getListApp(MyApplication.preferences.getId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // The spinner is hidden first so it goes away whether parsing succeeds
                            // or throws.
                            mProgressDialogHelper.hideProgressDialog();
                            Gson gson = new Gson();
                            // With Retrofit a non-2xx status yields a null body, which falls
                            // through silently: neither the view nor an error is shown.
                            if (response.body() != null) {
                                try {
                                    // Gson maps the whole JSON string onto BonusTaskItem, and
                                    // malformed JSON throws JsonSyntaxException, so the view only
                                    // ever receives a parsed object.
                                    BonusTaskItem mResponse = gson.fromJson(response.body(), BonusTaskItem.class);
                                    mBonusTaskView.showUploadScreenshotApp(mResponse);
                                } catch (JsonSyntaxException e) {
                                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                            mProgressDialogHelper.hideProgressDialog();
                            // Transport failures reuse the same title and message as the
                            // missing-connection case.
                            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                        }
                    });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());

        }
    }


}
