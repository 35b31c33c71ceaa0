package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.FindingCallActivity;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

import java.util.List;

/**
 * The home screen's centre button: asks for the camera and the microphone, then starts the search
 * for a partner.
 */
public class CallPermissionClickListener implements View.OnClickListener {
    public final StartCallActivity activity;

    public CallPermissionClickListener(StartCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        b.h.a.e_2.b_2 builder = b.h.a.e_2.a(activity);
        builder.a = new b.h.a.b_2() {
            @Override
            public void a() {
                activity.startActivity(new Intent(activity, FindingCallActivity.class));
            }

            @Override
            public void a(List<String> deniedPermission) {
                new ShowToastRunnable(activity, "Need permissions " + deniedPermission).run();
            }
        };
        builder.b_4 = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        builder.a();
    }
}
