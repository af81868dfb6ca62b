/*
 * Loads the FAQ from the server and passes the parsed FAQItem to a FaqView. getFaq checks
 * connectivity, shows a progress dialog and enqueues a Retrofit call whose arguments come from the
 * app-wide preferences. The callback hides the progress dialog and then either delivers the result
 * or shows the shared internet error, built from a stored message.
 */
package com.zalvira.controller.FaqCtrl;

import android.content.Context;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.FAQItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqImpl implements FaqPresenter {

    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    FaqView mFaqView;

    public FaqImpl(Context context, FaqView mFaqView) {
        mContext = context;
        this.mFaqView = mFaqView;

        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getFaq() {

        // When offline, the error is shown at once, and neither a request nor a progress dialog is
        // made.
        if (NetworkConnection.isNetworkAvailable(mContext)) {

            mProgressDialogHelper.showProgressDialog();

            // User id and gcm id are the values stored at login by LoginImpl. The app name comes
            // from a string resource, and the wifi status is computed for the current context.
            Call<String> call = RetrofitClient.getApiService().doFaq(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), mContext.getResources().getString(R.string.appname), Constant.getWiFiStatus(mContext));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden first in both callbacks so the progress dialog does not stay up over
                    // the error or the FAQ content.
                    mProgressDialogHelper.hideProgressDialog();

                    // Retrofit leaves the body null for non-2xx replies, so these get the same
                    // error as a transport failure.
                    if (response.body() != null) {

                        // Only JsonSyntaxException is caught here; an exception thrown from inside
                        // showFaq is not.
                        try {
                            Gson gson = new Gson();
                            FAQItem mItem = gson.fromJson(response.body(), FAQItem.class);
                            mFaqView.showFaq(mItem);
                        } catch (JsonSyntaxException e) {
                            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                        }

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
        }else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
