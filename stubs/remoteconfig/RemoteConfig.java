/*
 * Stand-in for FirebaseRemoteConfig of Firebase (named RemoteConfig here): only the members that
 * the merged classes use: its settings, its custom signals, and its values (getAll) as Value, each
 * with its source (0 static, 1 default, 2 remote).
 */
package remoteconfig;

import config.RemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfig {
    public Executor executor;
    public final RemoteConfigSettings settings = new RemoteConfigSettings();
    public final Map<String, String> customSignals = new HashMap<>();
    public final Map<String, Value> values = new HashMap<>();

    public Map getAll() {
        return values;
    }

    /** Stand-in for FirebaseRemoteConfigValue: a value and its source. */
    public static class Value {
        public final String value;
        public final int source;

        public Value(String value, int source) {
            this.value = value;
            this.source = source;
        }
    }
}
