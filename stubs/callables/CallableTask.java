/*
 * Stand-in for lambda of Firebase (named CallableTask here): only the members that the merged
 * classes use, with plain bodies.
 */
package callables;

import java.util.concurrent.Callable;
import remoteconfig.RemoteConfig;
import signals.CustomSignals;

public class CallableTask implements Callable {
    public CallableTask(RemoteConfig arg0, int arg1, CustomSignals arg2) {
    }

    @Override
    public Object call() {
        return null;
    }
}
