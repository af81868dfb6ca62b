// Stand-in for Firebase Messaging's RemoteMessage (the real one needs AndroidX and Firebase settings): a push
// message's data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            data.put(key, String.valueOf(bundle.get(key)));
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
