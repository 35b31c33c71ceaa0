// Stand-in for Firebase's PhoneAuthCredential: a verification id with the SMS code for it.
package b.g.b.f;

public class p {

    public final String verificationId;
    public final String c;

    public p(String verificationId, String code) {
        this.verificationId = verificationId;
        this.c = code;
    }
}
