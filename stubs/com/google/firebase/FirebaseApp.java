// Stand-in for Firebase's FirebaseApp: the single default app of this process.
package com.google.firebase;

public class FirebaseApp {

    private static final FirebaseApp instance = new FirebaseApp();

    /**
     * Firebase throws when the default app is uninitialized; this never does.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }
}
