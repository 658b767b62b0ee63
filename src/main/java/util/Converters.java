/*
 * Value conversions for data read from JSON, and between push messages and the maps sent over a
 * plugin channel.
 */
package util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public final class Converters {

    /**
     * A string, number or boolean as its text; anything else gives the fallback.
     */
    public static String asString(Object value, String fallback) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return fallback;
    }

    /**
     * A message as a channel map: its "data", and its "notification" when it has one.
     */
    public static HashMap toMap(RemoteMessage message) {
        HashMap map = new HashMap();
        map.put("data", new HashMap(message.getData()));
        Map notification = message.c();
        if (notification != null) {
            map.put("notification", notification);
        }
        return map;
    }

    /**
     * A message rebuilt from a channel map's "data" (an absent one gives an empty map); its
     * notification is not carried over.
     */
    public static RemoteMessage toRemoteMessage(Map map) {
        Map data = (Map) map.get("data");
        return new RemoteMessage(data != null ? new HashMap(data) : new HashMap(), null);
    }
}
