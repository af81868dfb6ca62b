/*
 * Checks connectivity, shows a progress dialog, then fetches the install list for the stored user
 * id and passes the Gson-parsed result to the view. A lost connection, a failed call or malformed
 * JSON each show the same internet error dialog. The dialog is shown before the call is queued and
 * is hidden first in both callbacks, so it closes however the call ends.
 */
package com.zalvira.controller.AppInstallationCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.AppInstallItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the apps offered for install and hands them to the view as a Gson-parsed AppInstallItem.
 */
public class AppInstallationImpl implements AppInstallationPresenter {

    Context mContext;
    AppInstallationView mAppInstallationView;
    ProgressDialogHelper mProgressDialogHelper;

    public AppInstallationImpl(Context context, AppInstallationView appInstallationView) {
        mContext = context;
        mAppInstallationView = appInstallationView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getInstallationApp() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doApplication(MyApplication.preferences.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body is dropped with no view update and no error dialog. Retrofit
                    // delivers a non-2xx reply through onResponse with a null body, so that case
                    // lands here too.
                    if (response.body() != null) {
                        try {
                            // Gson fills AppInstallItem's public fields from the JSON, and keys
                            // missing from the answer keep the class defaults.
                            mAppInstallationView.showInstallApp(new Gson().fromJson(response.body(), AppInstallItem.class));
                        } catch (JsonSyntaxException e) {
                            // A parse failure reuses the connectivity error text rather than a
                            // message of its own.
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
            // Offline, nothing is sent and the progress dialog never appears.
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
