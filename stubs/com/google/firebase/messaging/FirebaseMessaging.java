/*
 * Stand-in for a class of Firebase (named FirebaseMessaging here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static FirebaseMessaging getInstance() {
        return null;
    }

    public void setAutoInitEnabled(boolean arg) {
    }
}
