/*
 * Gives each instance a handler for the main thread and one for a shared background HandlerThread,
 * and creates a process-wide cached thread pool on first use. The static thread and executor are
 * guarded by a class lock, so concurrent constructors share one live worker thread. A thread that
 * has died is replaced with a new one on the next construction.
 */
package app.threads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("UnusedDeclaration")
public final class ThreadHub {

    public final Handler mainHandler;
    public final Handler workerHandler;

    public static final Object lock = new Object();
    public static HandlerThread primaryThread;
    public static ExecutorService executorService;

    public ThreadHub() {

        synchronized (lock) {
            HandlerThread primaryThread;

            // Restarts the shared worker thread when it is missing or has died.
            if (((primaryThread = ThreadHub.primaryThread) == null) || !primaryThread.isAlive()) {
                primaryThread = new HandlerThread("KochavaPrimaryThread");
                primaryThread.start();
                ThreadHub.primaryThread = primaryThread;
            }

            if (executorService == null) {
                executorService = Executors.newCachedThreadPool();
            }

            // getLooper blocks until the started thread has prepared its looper, and returns null
            // if that thread is no longer alive.
            final Looper looper = primaryThread.getLooper();
            if (looper == null) {
                throw new RuntimeException("Failed to start KochavaPrimaryThread");
            }

            this.mainHandler = new Handler(Looper.getMainLooper());
            this.workerHandler = new Handler(looper);
        }
    }
}
