// Stand-in for Firebase's FirebaseInstanceId: gives this process's instance token (a random id
// made once).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * The result is the token string, not a Firebase InstanceIdResult.
     */
    public Task<String> getInstanceId() {
        return new Task<>(token, null);
    }
}
