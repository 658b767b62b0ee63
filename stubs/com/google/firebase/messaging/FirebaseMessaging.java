/*
 * Stand-in for Firebase Messaging (the push-token service): one instance (getInstance, also
 * obfuscated c()), its executor (f) and a token made once per process; auto-init is not kept.
 */
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Executor f = Runnable::run;
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean arg) {
    }

    public String blockingGetToken() {
        return token;
    }
}
