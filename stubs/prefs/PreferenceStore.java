// Stand-in for a shared-preferences helper: stores String or Boolean values in SharedPreferences,
// read back by the type of the default.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceStore with(Context context) {
        return new PreferenceStore(context.getApplicationContext());
    }

    public static void setInstance(PreferenceStore store) {
        instance = store;
    }

    public <T> void put(String key, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else {
            value = preferences.getString(key, (String) defValue);
        }
        return (T) value;
    }
}
