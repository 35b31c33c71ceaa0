/*
 * Each click starts the held screen class with an explicit Intent from the home activity;
 * subclasses fix the class in their constructor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

/**
 * A drawer item of the home screen: opens its screen.
 */
public class OpenScreenClickListener implements View.OnClickListener {
    public final StartCallActivity activity;
    public final Class<?> screen;

    public OpenScreenClickListener(StartCallActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // The home activity is not finished, so Back returns to it.
        activity.startActivity(new Intent(activity, screen));
    }
}
