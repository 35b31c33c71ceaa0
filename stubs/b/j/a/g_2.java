// Stand-in for a shared-preferences helper: stores String or Boolean values in SharedPreferences,
// read back by the type of the default.
package b.j.a;

import android.content.Context;
import android.content.SharedPreferences;

public class g_2 {
    public static g_2 a;
    private final SharedPreferences preferences;

    private g_2(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static g_2 a(Context context) {
        return new g_2(context.getApplicationContext());
    }

    public static void a(g_2 store) {
        a = store;
    }

    public <T> void a(String key, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T b(String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else {
            value = preferences.getString(key, (String) defValue);
        }
        return (T) value;
    }
}
