/*
 * Stand-in for a class of Firebase (named EnhancedIntentService here): the service base class
 * whose intents are handed to handleIntent; only the members that the merged classes use.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    public void handleIntent(Intent arg) {
    }
}
