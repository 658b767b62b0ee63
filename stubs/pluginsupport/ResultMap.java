/*
 * Stand-in for the plugin constants map of the FlutterFire plugins (named ResultMap here), built
 * for a plugin and a FirebaseApp: only the members that the merged classes use; it holds
 * isAutoInitEnabled when made for the messaging instance (empty for an app).
 */
package pluginsupport;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

public class ResultMap extends HashMap {
    public ResultMap(Object arg0, Object arg1) {
        if (arg1 instanceof FirebaseMessaging) {
            put("isAutoInitEnabled", ((FirebaseMessaging) arg1).isAutoInitEnabled());
        }
    }
}
