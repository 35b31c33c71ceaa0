/*
 * Shows its fixed message as a long toast when run. As a Runnable it can be posted for later, and
 * CallPermissionClickListener also calls run() directly.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

public class ShowToastRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public ShowToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
