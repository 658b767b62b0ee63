/*
 * Stand-in for the Flutter engine's FlutterLoader: starting sets its settings; the engine's files
 * are not loaded.
 */
package loader;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EngineLoader {
    public Object settings;
    public boolean initialized;
    public Executor executor = Executors.newSingleThreadExecutor();

    public void startInitialization(Context context) {
        if (settings == null) {
            settings = new Object();
        }
    }
}
