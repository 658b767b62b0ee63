/*
 * Stand-in for a Firebase Messaging runnable (obfuscated m_2) chosen by kind: 2 fetches the token
 * into the source.
 */
package com.google.firebase.messaging;

import tasks.TaskSource;

public final class m_2 implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskSource source;
    public final int kind;

    public m_2(FirebaseMessaging messaging, TaskSource source, int kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            source.setResult(messaging.blockingGetToken());
        }
    }
}
