/*
 * Sends three kinds of requests to the server (a charge lookup for a name, a transfer submission,
 * and an exchange listing) and hands each non-empty string reply to the TransferView unparsed. All
 * three methods follow the same path: check the network, show the progress dialog, and enqueue an
 * asynchronous Retrofit call. Whichever callback runs then hides the dialog before choosing
 * between the view and the shared error dialog. The context, view and dialog helper are fixed at
 * construction and shared by the three methods, so the view must be ready for callbacks as soon as
 * a request starts.
 */
package com.zalvira.controller.TransferCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferImpl implements TransferPresenter {

    /**
     * One helper instance, built from the constructor's context, shows and hides the dialog for
     * all three requests.
     */
    ProgressDialogHelper mProgressDialogHelper;
    TransferView mTransferView;
    Context mContext;

    public TransferImpl(Context context, TransferView transferView) {
        mContext = context;
        mTransferView = transferView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getApiCharges(String name) {
        // Without a connection no call is made and the progress dialog is never shown; only the
        // error dialog appears.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The stored user id is sent first and the caller's name second.
            Call<String> call = RetrofitClient.getApiService().doGetCharge(MyApplication.preferences.getId(), name);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before the body is checked, so the dialog closes on both the success
                    // and the error branch.
                    mProgressDialogHelper.hideProgressDialog();
                    // A null body, which Retrofit returns for a non-2xx status, and an empty body
                    // both end in the same error dialog as a lost connection.
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        String strCharges = response.body();
                        mTransferView.showCharges(strCharges);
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
     * The eleven caller values go to the server unchanged, after the stored id; nothing here
     * checks amounts or formats.
     */
    @Override
    public void makeTransferRequest(String amount, String chargeAmount, String charge, String chargeType, String point, String name,
                                    String mobileNo, String currency, String email, String type, String upiId) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The id from preferences is sent first, ahead of the caller's values.
            Call<String> call = RetrofitClient.getApiService().dogDomesticTransferRequest(MyApplication.preferences.getId(), amount, chargeAmount, charge, chargeType, point, name, mobileNo, currency, email, type, upiId);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        // The view gets the raw reply and must parse it itself.
                        mTransferView.showTransferResponse(response.body());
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
     * Unlike the other two requests, the user id here comes from the caller rather than from
     * preferences.
     */
    @Override
    public void domesticExchanges(String userId, String gcmId, String appName, String wifiStatus) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doDomesticExchanges(userId, gcmId, appName, wifiStatus);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        mTransferView.showDomesticExchangeResponse(response.body());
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
}
