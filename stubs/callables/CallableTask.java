/*
 * Stand-in for lambda of Firebase (named CallableTask here): only the members that the merged
 * classes use: sets custom signals on a remote config (a null value removes its key).
 */
package callables;

import java.util.concurrent.Callable;
import remoteconfig.RemoteConfig;
import signals.CustomSignals;

public class CallableTask implements Callable {
    public final RemoteConfig config;
    public final CustomSignals customSignals;

    public CallableTask(RemoteConfig arg0, int arg1, CustomSignals arg2) {
        config = arg0;
        customSignals = arg2;
    }

    @Override
    public Object call() {
        customSignals.signals.forEach((key, value) -> {
            if (value == null) {
                config.customSignals.remove(key);
            } else {
                config.customSignals.put((String) key, (String) value);
            }
        });
        return null;
    }
}
