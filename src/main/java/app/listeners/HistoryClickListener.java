/*
 * Drawer item that opens HistoryActivity: OpenScreenClickListener with the target screen fixed, so
 * the home screen passes only itself.
 */
package app.listeners;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.HistoryActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

public class HistoryClickListener extends OpenScreenClickListener {

    public HistoryClickListener(StartCallActivity activity) {
        super(activity, HistoryActivity.class);
    }
}
