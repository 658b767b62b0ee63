/*
 * Stand-in for Firebase Messaging's RemoteMessage: its data and its notification (obfuscated c(),
 * here as a map).
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Map notification;

    public RemoteMessage(Map<String, String> data, Map notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Map c() {
        return notification;
    }
}
