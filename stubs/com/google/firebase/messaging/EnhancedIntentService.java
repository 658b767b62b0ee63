/*
 * Stand-in for a class of Firebase (named EnhancedIntentService here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
    public void handleIntent(Intent arg) {
    }
}
