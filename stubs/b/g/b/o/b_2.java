// Stand-in for Firebase's RemoteMessage: the raw extras, the data fields and the optional
// notification body of a received message.
package b.g.b.o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    public final Bundle b_4;

    public b_2(Bundle extras) {
        this.b_4 = extras;
    }

    // Data fields: every String extra except "from" and the notification keys.
    public Map<String, String> e() {
        Map<String, String> data = new HashMap<>();
        for (String key : b_4.keySet()) {
            Object value = b_4.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification f() {
        String body = b_4.getString(NOTIFICATION_PREFIX + "body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {

        public final String a;

        public Notification(String body) {
            this.a = body;
        }
    }
}
