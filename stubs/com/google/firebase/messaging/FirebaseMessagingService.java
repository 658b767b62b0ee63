/*
 * Stand-in for Firebase Cloud Messaging's service base class: push messages and new tokens are
 * handed to the subclass; nothing delivers them here but the host or a test.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
