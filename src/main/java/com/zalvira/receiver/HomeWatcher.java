/*
 * Wraps a receiver for the system close-dialogs broadcast and turns its reason extra into listener
 * calls. Call startWatch to register and stopWatch to unregister that same receiver. The listener
 * may be set before or after starting, since it is read again on each broadcast.
 */
package com.zalvira.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the user presses the home key (or long-presses it for the recent apps).
 */
public class HomeWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private final Context mContext;
    private OnHomePressedListener mListener;
    /**
     * Kept so stopWatch can unregister the very receiver that startWatch registered.
     */
    private BroadcastReceiver mReceiver;

    public HomeWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        mContext.registerReceiver(mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                // Broadcasts without a reason, or arriving before a listener is set, are ignored.
                if (mListener == null || reason == null) {
                    return;
                }
                if (reason.equals("homekey")) {
                    mListener.onHomePressed();
                } else if (reason.equals("recentapps")) {
                    mListener.onHomeLongPressed();
                }
            }
        }, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }
}
