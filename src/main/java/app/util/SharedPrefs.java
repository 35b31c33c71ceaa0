package app.util;

import android.content.Context;

import b.j.a.g_2;

public class SharedPrefs {

    public SharedPrefs(Context context) {
        // Runs g_2.a again on every construction; getPref and putPref then go through the static
        // g_2.a.
        g_2.a(g_2.a(context));
    }

    public <T> T getPref(String key, T defValue) {
        return g_2.a.b(key, defValue);
    }

    public <T> void putPref(String key, T value) {
        g_2.a.a(key, value);
    }
}
