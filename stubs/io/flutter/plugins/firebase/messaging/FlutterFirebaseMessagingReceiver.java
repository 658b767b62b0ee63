/*
 * Stand-in for the Flutter firebase_messaging plugin's receiver: only its table of received
 * messages by id.
 */
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public final class FlutterFirebaseMessagingReceiver {
    public static final HashMap receivedMessages = new HashMap();
}
