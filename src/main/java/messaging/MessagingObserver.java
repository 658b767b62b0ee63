/*
 * Relays values observed from lifecycle-aware data to the plugin's Flutter method channel. Kind 0
 * treats each value as a RemoteMessage, converts it to a map and sends Messaging#onMessage. Every
 * other kind treats the value as a token string and sends Messaging#onTokenRefresh.
 */
package messaging;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import util.Converters;

/** Forwards received messages (kind 0) or refreshed tokens (other kinds) to the plugin's channel. */
public final class MessagingObserver implements Observer {
    public final int kind;
    public final MessagingPlugin owner;

    public MessagingObserver(MessagingPlugin owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind is fixed at construction, so each observer instance only ever forwards one type
        // of value.
        switch (this.kind) {
            case 0:
                // A value of the wrong type for this kind throws ClassCastException here.
                RemoteMessage message = (RemoteMessage) obj;
                HashMap response = Converters.toMap(message);
                // A null result callback means no reply from the Dart side is awaited.
                owner.channel.invokeMethod("Messaging#onMessage", response, null);
                break;
            default:
                String token = (String) obj;
                owner.channel.invokeMethod("Messaging#onTokenRefresh", token, null);
                break;
        }
    }
}
