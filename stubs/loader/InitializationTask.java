/*
 * Stand-in for the Flutter engine's task that completes loader initialization: it posts the
 * callback to the handler.
 */
package loader;

import android.content.Context;
import android.os.Handler;

public final class InitializationTask implements Runnable {
    public final EngineLoader loader;
    public final Context context;
    public final Object arguments;
    public final Handler handler;
    public final Runnable callback;
    public final int kind;

    public InitializationTask(EngineLoader loader, Context context, Object arguments, Handler handler,
            Runnable callback, int kind) {
        this.loader = loader;
        this.context = context;
        this.arguments = arguments;
        this.handler = handler;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.post(callback);
    }
}
