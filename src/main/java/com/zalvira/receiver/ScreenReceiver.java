package com.zalvira.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvira.utils.Constant;

/**
 * An ad stops counting as clickable once the screen goes off.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Constant.isClickable = false;
        }
    }
}
