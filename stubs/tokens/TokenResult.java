/*
 * Stand-in for the Flutter firebase_messaging plugin's token answer: a map holding "token".
 */
package tokens;

import java.util.HashMap;

import messaging.MessagingPlugin;

public final class TokenResult extends HashMap {
    public TokenResult(MessagingPlugin plugin, String token) {
        put("token", token);
    }
}
