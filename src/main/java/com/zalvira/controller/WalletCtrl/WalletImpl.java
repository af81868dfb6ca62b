/*
 * Checks connectivity, shows a progress dialog and sends the id, gcm id, app name and wifi status
 * to the wallet endpoint. A non-null body goes to the view unparsed. Being offline, a failed call
 * or a null body each show the stored internet error message. The dialog is hidden first in both
 * callbacks, so it closes however the call ends.
 */
package com.zalvira.controller.WalletCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the user's wallet and hands the raw answer to the view.
 */
public class WalletImpl implements WalletPresenter {

    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;
    WalletView mWalletView;

    public WalletImpl(Context context, WalletView walletView) {
        mContext = context;
        mWalletView = walletView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void getWalletValue(String id, String gcmId, String appName, String wifiStatus) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            RetrofitClient.getApiService().doWallet(id, gcmId, appName, wifiStatus).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        // The text is passed on as received, so parsing it is left to the view.
                        mWalletView.showWalletValue(response.body());
                    } else {
                        // Unlike the install-list presenter, a null body here, such as one from a
                        // non-2xx reply, raises the error dialog.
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
            // Offline, nothing is sent and the progress dialog never appears.
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
