// Stand-in for Fabric: starts crash reporting once per process, remembering the kits, and logs
// uncaught exceptions before handing them to the previous handler. Nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {

    public static boolean started;
    public static final List<Object> kits = new ArrayList<>();

    /**
     * Returns nothing, unlike Fabric.with, which returns the Fabric instance.
     */
    public static void with(Context context, Object... kits) {
        // Later calls are ignored, as Fabric starts only once.
        if (started) {
            return;
        }
        started = true;
        Collections.addAll(Fabric.kits, kits);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("Crashlytics", "Crash in thread " + thread.getName(), e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
