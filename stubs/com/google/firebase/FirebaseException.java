// Stand-in for Firebase's FirebaseException: the error a failed Firebase call reports.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
