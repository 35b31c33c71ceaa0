package app.listeners;

import app.api.FcmRegisterCallback;
import app.api.UserApi;

import b.b.a.f_2;
import b.g.a.b.k.OnCompleteListener;
import b.g.a.b.k.Task;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.StartCallActivity;

/**
 * Sends this device's messaging token to the server, so that a matched call reaches it.
 */
public class FcmTokenListener implements OnCompleteListener<String> {
    public final StartCallActivity activity;

    public FcmTokenListener(StartCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            UserApi userApi = new UserApi(activity);
            b.b.a.a_2.g_2 requestBuilder = new b.b.a.a_2.g_2<>(UserApi.baseUrl + "/api/registerFCM");
            requestBuilder.d = "test";
            requestBuilder.a = f_2.HIGH;
            requestBuilder.a("Authorization", userApi.prefs.getPref("token", ""));
            requestBuilder.a("Content-Type", "application/x-www-form-urlencoded");
            requestBuilder.j.put("token", task.getResult());
            new b.b.a.a_2<>(requestBuilder).a(new FcmRegisterCallback(userApi));
        }
    }
}
