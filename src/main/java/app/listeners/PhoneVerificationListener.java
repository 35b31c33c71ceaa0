/*
 * Completion callback of the phone code check in VerifyPhoneActivity. On success it calls the
 * static continueLogin with the activity; on failure it shows the task's exception message as a
 * long toast. The task's String result is never read.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.VerifyPhoneActivity;

/**
 * The end of the phone sign-in: a good code goes on to the server login, a wrong one is shown.
 */
public class PhoneVerificationListener implements OnCompleteListener<String> {
    public final VerifyPhoneActivity activity;

    public PhoneVerificationListener(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            VerifyPhoneActivity.continueLogin(activity);
        } else {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
