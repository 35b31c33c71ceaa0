package app.util;

import android.content.Context;

import prefs.PreferenceStore;

public class SharedPrefs {

    public SharedPrefs(Context context) {
        // Sets the shared store again on every construction; getPref and putPref then go through
        // PreferenceStore.instance.
        PreferenceStore.setInstance(PreferenceStore.with(context));
    }

    public <T> T getPref(String key, T defValue) {
        return PreferenceStore.instance.get(key, defValue);
    }

    public <T> void putPref(String key, T value) {
        PreferenceStore.instance.put(key, value);
    }
}
