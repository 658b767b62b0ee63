/*
 * Stand-in for Firebase Crashlytics' workers: the disk write queue.
 */
package store;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Workers {
    public final ExecutorService diskQueue = Executors.newSingleThreadExecutor();
}
