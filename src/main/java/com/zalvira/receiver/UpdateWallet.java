package com.zalvira.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalvira.R;
import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started after login: asks the server for the wallet, stores the balance and stops.
 */
public class UpdateWallet extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        RetrofitClient.getApiService().doWallet(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                getString(R.string.appname), Constant.getWiFiStatus(this)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    storeWallet(response.body());
                }
                stopSelf(startId);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void storeWallet(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optString("status").equals("success")) {
                MyApplication.preferences.setBalance(jsonObject.getString("total_credit"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("my_credit"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
