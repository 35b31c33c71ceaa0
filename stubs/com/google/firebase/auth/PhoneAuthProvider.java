// Stand-in for Firebase's PhoneAuthProvider: builds credentials, plus the resend token and the
// callbacks of a phone verification.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    // Resend token handed over when a code is sent.
    public static class ForceResendingToken {
    }

    // Verification callbacks: code sent, verification completed, verification failed.
    public abstract static class OnVerificationStateChangedCallbacks {

        /**
         * Firebase also offers onCodeAutoRetrievalTimeOut, which this stub lacks.
         */
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
