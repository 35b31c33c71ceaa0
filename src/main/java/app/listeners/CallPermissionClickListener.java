/*
 * On each click, builds a TedPermission request for the camera and the microphone from the home
 * activity. When both are granted it opens FindingCallActivity; otherwise it shows a toast naming
 * the refused ones. The listener and the permission list must be set on the builder before check()
 * starts the request.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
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
        TedPermission.Builder builder = TedPermission.with(activity);
        builder.listener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                activity.startActivity(new Intent(activity, FindingCallActivity.class));
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermission) {
                // The list prints through its toString, e.g. a refused camera gives "Need
                // permissions [android.permission.CAMERA]"; run() is called in place, not posted.
                new ShowToastRunnable(activity, "Need permissions " + deniedPermission).run();
            }
        };
        builder.permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        builder.check();
    }
}
