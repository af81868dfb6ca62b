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

/**
 * Presenter for the transfer screens. Each call checks connectivity, shows the progress dialog,
 * then reports to the view from the Retrofit callback.
 */
public class TransferImpl implements TransferPresenter {

    ProgressDialogHelper mProgressDialogHelper;
    TransferView mTransferView;
    Context mContext;

    public TransferImpl(Context context, TransferView transferView) {
        mContext = context;
        mTransferView = transferView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getApiCharges(String amount) {
        // With no connection no request is made, and the view gets no callback, only the error
        // dialog.
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            // The dialog is hidden in both onResponse and onFailure, so both paths must keep
            // hiding it.
            mProgressDialogHelper.showProgressDialog();
            // The charge is requested for the id held in preferences, not for a passed-in user.
            Call<String> call = RetrofitClient.getApiService().doGetCharge(MyApplication.preferences.getId(), amount);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null or empty body is reported with the same error as a network failure.
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        String strCharges = response.body();
                        // The body is handed over as a raw string; the view has to interpret it.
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

    @Override
    public void makeTransferRequest(String userid, String amount, String charge, String bankname, String accountnumber, String accountholdername,
                                    String ifsccode, String branchname, String mobileno, String email, String comment) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // The id from preferences is sent as well as the userid argument; they are separate
            // request parameters.
            Call<String> call = RetrofitClient.getApiService().dogDomesticTransferRequest(MyApplication.preferences.getId(), userid, amount, charge, bankname, accountnumber, accountholdername, ifsccode, branchname, mobileno, email, comment);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        // The body is passed through unparsed; parsing is left to the view.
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

    @Override
    public void domesticExchanges(String rc, String paymentby, String amout, String ref) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            // Unlike the other two calls, no id from preferences is added; every value comes from
            // the caller.
            Call<String> call = RetrofitClient.getApiService().doDomesticExchanges(rc, paymentby, amout, ref);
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
