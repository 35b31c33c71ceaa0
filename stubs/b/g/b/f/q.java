// Stand-in for Firebase's PhoneAuthProvider: builds credentials, plus the resend token and the
// callbacks of a phone verification.
package b.g.b.f;

import com.google.firebase.FirebaseException;

public class q {

    public static p a(String verificationId, String code) {
        return new p(verificationId, code);
    }

    // Resend token handed over when a code is sent.
    public static class a_2 {
    }

    // Verification callbacks: code sent, verification completed, verification failed.
    public abstract static class b_2 {

        public void a(String verificationId, a_2 token) {
        }

        public abstract void a(p credential);

        public abstract void a(FirebaseException e);
    }
}
