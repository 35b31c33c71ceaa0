// Stand-in for Firebase's PhoneAuthCredential: a verification id with the SMS code for it.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    /**
     * Public fields here; Firebase exposes the code through getSmsCode().
     */
    public final String verificationId;
    public final String smsCode;

    public PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.smsCode = code;
    }
}
