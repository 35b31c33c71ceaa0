/*
 * Drawer item that opens SettingsActivity: OpenScreenClickListener with the screen class fixed, so
 * the home screen passes only itself.
 */
package app.listeners;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.SettingsActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

public class SettingsClickListener extends OpenScreenClickListener {

    public SettingsClickListener(StartCallActivity activity) {
        super(activity, SettingsActivity.class);
    }
}
