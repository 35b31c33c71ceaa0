/*
 * Completion callback of a token request. When the task succeeds, it posts the token as a form
 * field to /api/registerFCM, with the stored login token as Authorization. The answer goes to
 * FcmRegisterCallback, which gets the same UserApi. A failed task sends nothing and reports
 * nothing.
 */
package app.listeners;

import app.api.FcmRegisterCallback;
import app.api.UserApi;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(UserApi.baseUrl + "/api/registerFCM");
            requestBuilder.tag = "test";
            requestBuilder.priority = Priority.HIGH;
            // Falls back to "" when no login token is stored.
            requestBuilder.addHeaders("Authorization", userApi.prefs.getPref("token", ""));
            requestBuilder.addHeaders("Content-Type", "application/x-www-form-urlencoded");
            // getResult() is the messaging token the task produced.
            requestBuilder.bodyParameterMap.put("token", task.getResult());
            new ANRequest<>(requestBuilder).getAsOkHttpResponseAndJSONObject(new FcmRegisterCallback(userApi));
        }
    }
}
