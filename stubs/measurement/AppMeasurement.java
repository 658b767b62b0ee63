/*
 * Stand-in for Play services measurement's service: its store of queued bundles, logger,
 * configuration and network state, with plain bodies.
 */
package measurement;

public class AppMeasurement {
    public final Store store = new Store();
    public final Network network = new Network();
    public boolean uploadInProgress;

    public static void ensureInitialized(Object component) {
    }

    public Logger logger() {
        return new Logger();
    }

    public Configuration configuration() {
        return new Configuration();
    }

    public void uploadNext(String packageName) {
    }

    public void scheduleNextUpload() {
    }

    public void processPendingWork() {
    }

    public static final class Store {
        public void deleteQueuedBundle(long rowId) {
        }

        public boolean hasQueuedBundles(String packageName) {
            return false;
        }

        public void markBundleRetry(long rowId) {
        }
    }

    public static final class Network {
        /**
         * Always false in this stub, unlike a real connectivity check, which reports the device's
         * current network state.
         */
        public boolean isConnected() {
            return false;
        }
    }

    public static final class Configuration {
        public boolean isEnabled(String packageName, FeatureFlags flag) {
            return false;
        }
    }

    public static final class Logger {
        public final Level verbose = new Level();
        public final Level warning = new Level();
    }

    public static final class Level {
        public void logArgs(Object a, Object b, String message) {
        }

        public void logWithDetails(String message, Object a, Object b, Object c) {
        }
    }
}
