/*
 * Writes false to the "login" preference before leaving, so the next start through MainActivity
 * stays on phone entry; other stored values such as "token" are left as they are.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.MainActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

/**
 * The drawer's sign-out item: clears the login flag and goes back to phone entry.
 */
public class SignOutClickListener implements View.OnClickListener {
    public final StartCallActivity activity;

    public SignOutClickListener(StartCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prefs.putPref("login", false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the home screen keeps Back from returning to it.
        activity.finish();
    }
}
