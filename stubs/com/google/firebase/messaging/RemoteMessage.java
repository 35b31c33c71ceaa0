// Stand-in for Firebase's RemoteMessage: the raw extras, the data fields and the optional
// notification body of a received message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    public final Bundle bundle;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }

    // Data fields: every String extra except "from" and the notification keys.
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Firebase also drops collapse_key, message_type and keys starting with google. or
            // gcm.; this keeps them.
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        String body = bundle.getString(NOTIFICATION_PREFIX + "body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {

        public final String body;

        public Notification(String body) {
            this.body = body;
        }
    }
}
