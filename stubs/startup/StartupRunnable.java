/*
 * Stand-in for the Flutter firebase_messaging plugin's background isolate start; no engine runs.
 */
package startup;

import isolate.IsolateCallback;
import loader.EngineLoader;
import messaging.MessagingInitializer;

/**
 * Only stores its four constructor arguments; run does nothing with them.
 */
public final class StartupRunnable implements Runnable {
    public final MessagingInitializer owner;
    public final EngineLoader loader;
    public final IsolateCallback callback;
    public final long timeout;

    public StartupRunnable(MessagingInitializer owner, EngineLoader loader, IsolateCallback callback, long timeout) {
        this.owner = owner;
        this.loader = loader;
        this.callback = callback;
        this.timeout = timeout;
    }

    @Override
    public void run() {
    }
}
