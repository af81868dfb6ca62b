package com.zalvira.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.ui.MoreMoneyActivity;
import com.zalvira.utils.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for installs while an install offer is open. When the package the user was sent to
 * install (MoreMoneyActivity.clickedPackageName) arrives, reports it with extra_app_install and
 * stores the balance from the answer.
 */
public class ApplicationInstallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            reportInstall(context, intent.getData().getSchemeSpecificPart());
        }
    }

    /** Also used by MyJobService for an install that came while no receiver listened. */
    static void reportInstall(final Context context, String packageName) {
        if (!MoreMoneyActivity.NewAppInstall || !packageName.equals(MoreMoneyActivity.clickedPackageName)) {
            return;
        }
        // The offer is used up here, so another receiver or the job cannot report it again.
        MoreMoneyActivity.NewAppInstall = false;
        RetrofitClient.getApiService().doInstallApp(MyApplication.preferences.getId(), MyApplication.preferences.getimei_no(),
                packageName, MyApplication.preferences.getMobile_no(), MoreMoneyActivity.earnMoreAmount, MoreMoneyActivity.earnMoreId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (!jsonObject.optString("balance").equals("")) {
                                MyApplication.preferences.setBalance(jsonObject.optString("balance"));
                                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("balance"));
                            }
                            Toast.makeText(context.getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(context.getApplicationContext(), MyApplication.preferences.getInternetMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
