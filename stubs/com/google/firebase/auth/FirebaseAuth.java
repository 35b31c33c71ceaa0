// Stand-in for Firebase's FirebaseAuth (phone sign-in): makes a 6-digit code per verification,
// "delivers" it through the callbacks and signs in only with the matching code.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    // verification id -> code sent, and -> phone number it was sent to
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final Random random = new Random();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * Ignores the app and always gives the one shared instance.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    /**
     * Sends no SMS, never calls onVerificationFailed, and ignores timeout, activity, force and
     * token.
     */
    public void verifyPhoneNumber(String phone, long timeout, TimeUnit unit, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
                                  Activity activity, Executor executor, boolean force, PhoneAuthProvider.ForceResendingToken token) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(verificationId, code);
        phones.put(verificationId, phone);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken()));
        // The phone reads the SMS by itself, so the code is also auto-retrieved.
        executor.execute(() -> callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code)));
    }

    // Signs in with the credential; the result is the verified phone number.
    public Task<String> signInWithCredential(PhoneAuthCredential credential) {
        // The result is the phone number, not a Firebase AuthResult.
        if (credential.smsCode.equals(codes.get(credential.verificationId))) {
            return new Task<>(phones.get(credential.verificationId), null);
        }
        return new Task<>(null, new FirebaseException("The verification code is invalid"));
    }
}
