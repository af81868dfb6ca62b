/*
 * Requests the transfer history for a name and the stored user id, then turns the reply into a
 * model for the view. The request checks the network and shows the progress dialog first. The
 * callback hides the dialog and sends any non-null body to parseTransferHistory. A null body, a
 * failed call or a lost connection each show the same error dialog instead of calling the view.
 */
package com.zalvira.controller.TransferHistoryCtrl;

import android.content.Context;
import android.util.Log;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.TransferPointHistoryItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that fetches transfer history for an exchange name and hands the Gson-parsed model to the
 * view.
 */
public class TransferHistoryImpl implements TransferHistoryPresenter {

    ProgressDialogHelper mProgressDialogHelper;
    TransferHistoryView mTransferHistoryView;
    Context mContext;
    private static final String TAG = "TransferHistoryImpl";

    public TransferHistoryImpl(Context context, TransferHistoryView transferHistoryView) {
        mContext = context;
        mTransferHistoryView = transferHistoryView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }

    @Override
    public void getTransferHistoryList(String name) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();

            // Argument order here is name first, then the stored id.
            Call<String> call = RetrofitClient.getApiService().doDomesticTransferHistory(name, MyApplication.preferences.getId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Logs every reply body, including null, at error level before the dialog is
                    // hidden.
                    Log.e(TAG, "onResponse: " + response.body());
                    mProgressDialogHelper.hideProgressDialog();
                    // Only null is rejected here; an empty body reaches Gson, which returns null
                    // for it, so showHistory can receive null.
                    if (response.body() != null) {
                        parseTransferHistory(response.body());
                    } else {
                        Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed request hides the dialog and shows the internet error; the view is
                    // not called.
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseTransferHistory(String body) {
        // Malformed JSON is caught and shows the internet error, so the view gets no call at all.
        try {
            // A new Gson instance is built on each parse and maps the JSON object onto
            // TransferPointHistoryItem's fields.
            TransferPointHistoryItem transferPointHistoryItem = new Gson().fromJson(body, TransferPointHistoryItem.class);
            // Because the catch takes any Exception, an exception thrown inside showHistory also
            // ends in the error dialog.
            mTransferHistoryView.showHistory(transferPointHistoryItem);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
