// Stand-in for Firebase's FirebaseInstanceId: gives this process's instance token (a random id
// made once).
package com.google.firebase.iid;

import b.g.a.b.k.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId l() {
        return instance;
    }

    public Task<String> b() {
        return new Task<>(token, null);
    }
}
