/*
 * Drawer item that opens ProfileActivity: OpenScreenClickListener with the screen class fixed and
 * the home activity as its source.
 */
package app.listeners;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.ProfileActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

public class ProfileClickListener extends OpenScreenClickListener {

    public ProfileClickListener(StartCallActivity activity) {
        super(activity, ProfileActivity.class);
    }
}
