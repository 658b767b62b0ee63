/*
 * Stand-in for a class of the FlutterFire plugins (named RemoteConfigPlugin here): only the
 * members that the merged classes use: a config's settings as properties, and its values each as
 * its value and source name.
 */
package configplugin;

import java.util.HashMap;
import java.util.Map;
import remoteconfig.RemoteConfig;

public class RemoteConfigPlugin {
    public static HashMap getConfigProperties(RemoteConfig arg) {
        HashMap properties = new HashMap();
        properties.put("fetchTimeout", arg.settings.fetchTimeout);
        properties.put("minimumFetchInterval", arg.settings.minimumFetchInterval);
        return properties;
    }

    public static Object parseParameters(Map arg) {
        HashMap parameters = new HashMap();
        for (Object key : arg.keySet()) {
            RemoteConfig.Value value = (RemoteConfig.Value) arg.get(key);
            HashMap parameter = new HashMap();
            parameter.put("value", value.value);
            parameter.put("source", new String[] {"static", "default", "remote"}[value.source]);
            parameters.put(key, parameter);
        }
        return parameters;
    }
}
