/*
 * Fetches the general settings from the server, saves the referral-code and compulsory values into
 * the shared preferences, then tells the view to check its fields. If there is no network, it
 * shows a full-screen dialog instead, and that dialog's OK button closes the hosting activity. A
 * progress dialog covers the request and is hidden on both success and failure.
 */
package com.zalvira.controller.LoginRegistrationCtrl;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalvira.R;
import com.zalvira.api_helper.ApiService;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegistrationImpl implements LoginRegistrationPresenter {
    LoginRegistrationView mLoginRegistrationView;
    Context mContext;
    ProgressDialogHelper mProgressDialogHelper;

    public LoginRegistrationImpl(Context mContext, LoginRegistrationView mLoginRegistrationView) {
        this.mContext = mContext;
        this.mLoginRegistrationView = mLoginRegistrationView;
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void checkLoginField() {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            ApiService api = RetrofitClient.getApiService();
            // The dialog is shown before enqueue, so it is already up when either callback hides
            // it.
            mProgressDialogHelper.showProgressDialog();
            api.generalSetting().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit gives a null body for a non-2xx status, so in that case the view is
                    // never called and no error is shown.
                    if (response.body() != null) {
                        parseLoginFieldResponse(response.body());

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only removes the progress dialog, and the view is not
                    // notified.
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        } else showInternetConnectionErrorDialog();
    }

    public void showInternetConnectionErrorDialog() {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView textMessage = dialog.findViewById(R.id.taxtMessage);
        // The message is set before the dialog is shown, so the first frame already has the
        // connection text.
        textMessage.setText(R.string.check_connection);
        dialog.show();
        TextView textOk = dialog.findViewById(R.id.txtOk);
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing requires mContext to be an AppCompatActivity, because any other
                // Context makes the cast throw ClassCastException.
                dialog.dismiss();
                ((AppCompatActivity) mContext).finish();
            }
        });

    }

    private void parseLoginFieldResponse(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean status = jsonObject.optBoolean("status");
            String message = jsonObject.optString("message");
            // A missing key makes optInt return 0 and optString return an empty string, so absent
            // fields overwrite the stored values with these defaults.
            int isReferCode = jsonObject.optInt("isReferCode");
            MyApplication.preferences.setIsReferralCode(isReferCode);
            String isCompulsory = jsonObject.optString("isCompulsory");
            MyApplication.preferences.setisCompulsory(isCompulsory);
            // This is reached only after both preferences are written; a malformed body throws
            // JSONException before this line and skips it.
            mLoginRegistrationView.checkField();

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


}
