/*
 * A Runnable so that it can be posted for later; each run makes exactly one dropImage(true) call
 * on the held home activity.
 */
package app.listeners;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

/**
 * Starts one more chain of rising images on the home screen.
 */
public class StartCallRunnable implements Runnable {
    public final StartCallActivity activity;

    public StartCallRunnable(StartCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dropImage(true);
    }
}
