package com.zalvira.firebase;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's push message service.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Removes the app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
