/*
 * On each start command, asks WalletImpl for the wallet using the stored user id and gcm id.
 * WalletImpl answers through showWalletValue, which saves the balance and then stops the service.
 */
package com.zalvira.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalvira.R;
import com.zalvira.controller.WalletCtrl.WalletImpl;
import com.zalvira.controller.WalletCtrl.WalletView;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started after login: asks the server for the wallet, stores the balance and stops.
 */
public class UpdateWallet extends Service implements WalletView {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new WalletImpl(this, this).getWalletValue(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),
                getString(R.string.appname), Constant.getWiFiStatus(this));
        // Not sticky: if the process is killed, the system does not restart the service to retry
        // the request.
        return START_NOT_STICKY;
    }

    @Override
    public void showWalletValue(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a success status updates stored values: total_credit becomes the balance and
            // my_credit the total earned.
            if (jsonObject.optString("status").equals("success")) {
                MyApplication.preferences.setBalance(jsonObject.getString("total_credit"));
                MyApplication.preferences.setTotal_earn_amount(jsonObject.optString("my_credit"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached whatever the reply contains, including a failed status or unparsable text, so
        // the service stops once the reply is handled.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
