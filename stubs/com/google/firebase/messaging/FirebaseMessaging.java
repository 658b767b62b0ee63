/*
 * Stand-in for Firebase Messaging (the push-token service): one instance (getInstance, also
 * obfuscated c()), its executor (f) and a token made once per install: a random id kept in the
 * app's preferences (once per process when no application is running); the auto-init flag.
 */
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Executor f = Runnable::run;
    private final String processToken = UUID.randomUUID().toString();
    private boolean autoInitEnabled = true;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static FirebaseMessaging c() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean arg) {
        autoInitEnabled = arg;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public String blockingGetToken() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return processToken;
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    public Task<String> getToken() {
        return Task.forResult(blockingGetToken());
    }
}
