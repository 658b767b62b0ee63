/*
 * Stand-in for Firebase Messaging (the push-token service): one instance (obfuscated c()), its
 * executor (f) and a token made once per process.
 */
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Executor f = Runnable::run;
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public String blockingGetToken() {
        return token;
    }
}
