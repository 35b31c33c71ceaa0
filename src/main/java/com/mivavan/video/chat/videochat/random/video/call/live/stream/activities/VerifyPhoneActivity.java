/*
 * Verifies the phone number passed in the "mobile" extra with Firebase phone auth, then logs in to
 * the app's API. On create it requests an SMS code with a 60 second timeout and callbacks on the
 * main thread, and onCodeSent stores the verification id that the sign-in button needs. The
 * button, or an automatic verification without an SMS code, signs in to Firebase and hands the
 * result to PhoneVerificationListener. saveMobileAndLogin stores the number and calls login, and
 * the LoginEvent then sends new users to ProfileActivity and others to StartCallActivity.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserApi;
import app.events.LoginEvent;
import app.listeners.PhoneVerificationListener;
import app.util.LoadingDialog;
import app.util.TextFormats;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import prefs.PreferenceStore;

public class VerifyPhoneActivity extends AppCompatActivity {

    public EditText codeEditText;
    /**
     * Set by onCodeSent and null until then; the sign-in button rejects input while it is null.
     */
    public String verificationId;
    public FirebaseAuth firebaseAuth;
    public String mobileNumber;
    public LoadingDialog loadingDialog;
    /**
     * Non-cancelable dialog shown while an automatically read code is filled in.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_verify_phone);

        firebaseAuth = FirebaseAuth.getInstance();
        codeEditText = findViewById(R.id.editTextCode);
        loadingDialog = new LoadingDialog(VerifyPhoneActivity.this);

        progressDialog = new ProgressDialog(VerifyPhoneActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Fetching verification Code...");

        // The number to verify comes from the launching intent under "mobile" and is kept for
        // saveMobileAndLogin.
        String mobile = getIntent().getStringExtra("mobile");
        Log.e("sendingOTP", mobile);
        mobileNumber = mobile;
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Check the arguments, then request the verification code for the number
        Preconditions.checkNotEmpty(mobile);
        Preconditions.checkNotNull(executor);
        // verificationCallbacks comes from an instance field initializer, so it is already set
        // when onCreate runs.
        Preconditions.checkNotNull(verificationCallbacks);
        // 60 second timeout; the callbacks run on the main thread executor.
        auth.verifyPhoneNumber(mobile, 60L, TimeUnit.SECONDS, verificationCallbacks, null, executor, false, null);

        findViewById(R.id.buttonSignIn).setOnClickListener(view -> {
            String code = codeEditText.getText().toString().trim();
            // The length check rejects empty input as well as codes under 6 characters; no code can
            // be checked before one was sent.
            if (code.isEmpty() || code.length() < 6 || verificationId == null) {
                codeEditText.setError("Enter valid verification code");
                codeEditText.requestFocus();
                return;
            }
            // Credential built from the stored verification id and the typed code; completion goes
            // to PhoneVerificationListener.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, new PhoneVerificationListener(VerifyPhoneActivity.this));
        });
    }

    /**
     * Firebase callbacks for the request made in onCreate.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            Log.e("sendingOTP", "code sent");
            verificationId = s;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // With an SMS code, the code is only written into the field after 2000 ms under the
            // progress dialog; signing in still goes through the button.
            final String code = phoneAuthCredential.smsCode;
            if (code != null) {
                // No dialog is shown on a finishing activity, and the delayed step dismisses it
                // only if it is still showing.
                if (!isFinishing()) {
                    progressDialog.show();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        codeEditText.setText(code);
                        if (progressDialog.isShowing() && !isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, 2000);
            } else {
                // Verified without an SMS code: sign in with the credential as it is.
                firebaseAuth.signInWithCredential(phoneAuthCredential)
                        .addOnCompleteListener(VerifyPhoneActivity.this, new PhoneVerificationListener(VerifyPhoneActivity.this));
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Log.e("onVerificationFailed", "called");
            // Shows Firebase's failure message; verificationId is not changed here.
            Toast.makeText(VerifyPhoneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Static entry that runs saveMobileAndLogin on the given activity.
     */
    public static void continueLogin(VerifyPhoneActivity phoneVerifyActivity) {
        phoneVerifyActivity.saveMobileAndLogin();
    }

    /**
     * Stores the number under "mobileNumber" before login, then shows the dialog that the
     * LoginEvent handler dismisses.
     */
    public final void saveMobileAndLogin() {
        PreferenceStore.setInstance(PreferenceStore.with(this));
        PreferenceStore.instance.put("mobileNumber", mobileNumber);
        UserApi profileApi = new UserApi(VerifyPhoneActivity.this);
        profileApi.login(VerifyPhoneActivity.this, TextFormats.loginId(mobileNumber));
        loadingDialog.show("Logging In");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events reach this activity only while it is started, so the LoginEvent must arrive
        // between onStart and onStop to route the user.
        EventBus.getDefault().register(VerifyPhoneActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(VerifyPhoneActivity.this);
    }

    /**
     * Routes by the login result: a new user goes to ProfileActivity to fill in a profile, anyone
     * else to StartCallActivity, and either way this screen finishes.
     */
    @Subscribe
    public void getUserProfileInfo(LoginEvent loginEvent) {
        loadingDialog.dismiss();
        try {
            if (loginEvent.newUser) {
                startActivity(new Intent(VerifyPhoneActivity.this, ProfileActivity.class));
                finish();
            } else {
                startActivity(new Intent(VerifyPhoneActivity.this, StartCallActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
