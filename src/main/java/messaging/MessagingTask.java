/*
 * Starts loader initialization and arranges for a StartupRunnable, built from the owner, loader,
 * callback and timeout, to run on the given handler. run must execute on the main thread. It calls
 * startInitialization first, then throws IllegalStateException if it is off the main looper or if
 * the loader still has no settings. An already initialized loader gets the runnable posted at
 * once. Otherwise an InitializationTask, given the context, handler and runnable, is queued on the
 * loader's executor.
 */
package messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import appcontext.AppContext;

import isolate.IsolateCallback;

import loader.EngineLoader;
import loader.InitializationTask;

import startup.StartupRunnable;

/**
 * Starts loader initialization and, once it is complete, runs the startup
 * runnable on the given handler. Must run on the main thread.
 */
public final class MessagingTask implements Runnable {
    public final EngineLoader initializer;
    public final IsolateCallback callback;
    public final Handler handler;
    public final MessagingInitializer owner;
    public final long timeout;

    public MessagingTask(MessagingInitializer owner, EngineLoader initializer, Handler handler, IsolateCallback callback, long timeout) {
        this.owner = owner;
        this.initializer = initializer;
        this.handler = handler;
        this.callback = callback;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        Context context = AppContext.context;
        // This call must precede the settings check below, which fails whenever
        // startInitialization has not populated the loader's settings.
        initializer.startInitialization(context);
        context = AppContext.context;
        final StartupRunnable notify = new StartupRunnable(owner, initializer, callback, timeout);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("ensureInitializationComplete must be called on the main thread");
        }
        if (initializer.settings == null) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        // This path skips the executor hop, but the runnable is still posted rather than run
        // inline, so it always executes on the handler's thread.
        if (initializer.initialized) {
            handler.post(notify);
        } else {
            InitializationTask initTask = new InitializationTask(initializer,
                    context, null, handler, notify, 0);
            initializer.executor.execute(initTask);
        }
    }
}
