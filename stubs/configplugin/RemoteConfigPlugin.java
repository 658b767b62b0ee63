/*
 * Stand-in for a class of the FlutterFire plugins (named RemoteConfigPlugin here): only the
 * members that the merged classes use, with plain bodies.
 */
package configplugin;

import java.util.HashMap;
import java.util.Map;
import remoteconfig.RemoteConfig;

public class RemoteConfigPlugin {
    public static HashMap getConfigProperties(RemoteConfig arg) {
        return null;
    }

    public static Object parseParameters(Map arg) {
        return null;
    }
}
