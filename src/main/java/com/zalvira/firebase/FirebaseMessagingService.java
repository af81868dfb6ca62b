/*
 * Handles the two messaging callbacks. A new token is saved as the gcm id and announced by a local
 * broadcast. Each incoming data message is posted as its own notification, and tapping it opens
 * SplashActivity.
 */
package com.zalvira.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvira.R;
import com.zalvira.ui.SplashActivity;
import com.zalvira.utils.MyApplication;

/**
 * The app's push message service: shows each message as a notification that opens the app, and
 * keeps the messaging token as the gcm id.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * The channel created on Android 8+ and the builder that posts to it share this id; if they
     * differ, the notification isn't shown.
     */
    private static final String CHANNEL_ID = "messages";

    @Override
    public void onNewToken(String token) {
        MyApplication.preferences.setGcm_id(token);
        // Screens listening for "registrationComplete" on the local broadcast manager learn that
        // the token has been stored.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read. A missing title falls back to the app name, while a
        // missing message leaves the text empty.
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-creating an existing channel on every message doesn't reset the user's settings for
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with the same intent means every notification shares one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The current time cast to int serves as the id, so each message adds an entry instead of
        // replacing the last one.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Removes the app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
