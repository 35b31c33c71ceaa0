/*
 * Checks the call screen's required permissions in array order before the video engine starts.
 */
package app.listeners;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.VideoChatViewActivity;

/**
 * Starts the video engine once the call screen holds all three of its permissions; otherwise
 * they are requested with code 22 and onRequestPermissionsResult goes on.
 */
public class PermissionCheckRunnable implements Runnable {
    public final VideoChatViewActivity activity;

    public PermissionCheckRunnable(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String[] permissions = VideoChatViewActivity.REQUIRED_PERMISSIONS;
        // && stops at the first check that returns false, so the checks after it are skipped and
        // initRtcEngine is not called; 22 is the code that CallTest passes back to
        // onRequestPermissionsResult.
        if (activity.requestPermissionIfNeeded(permissions[0], 22)
                && activity.requestPermissionIfNeeded(permissions[1], 22)
                && activity.requestPermissionIfNeeded(permissions[2], 22)) {
            activity.initRtcEngine();
        }
    }
}
