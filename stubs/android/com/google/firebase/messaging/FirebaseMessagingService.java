// Stand-in for Firebase Messaging's FirebaseMessagingService (not served by any registry here): a plain service
// that the app's own messaging service extends.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
