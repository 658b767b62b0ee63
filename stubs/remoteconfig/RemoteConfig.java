/*
 * Stand-in for FirebaseRemoteConfig of Firebase (named RemoteConfig here): only the members that
 * the merged classes use, with plain bodies.
 */
package remoteconfig;

import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfig {
    public Executor executor;

    public Map getAll() {
        return null;
    }
}
