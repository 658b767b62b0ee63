/*
 * Stand-in for the embedded attribution tracker's remote config (times in seconds): only the members the tracker's code calls.
 */
package app.config2;

import prefetch.PrefetchResult;

public final class SdkRemoteConfig {

    public static final class Cache {
        public boolean restoreEnabled;
    }

    public static final class Init {
        public Cache cache = new Cache();
    }

    public static final class Deeplink {
        public boolean enabled = true;
        public double timeoutSeconds;
        public double maxTimeoutSeconds = 30.0;
        public PrefetchResult prefetch;
    }

    public static final class Attribution {
        public double windowSeconds = 20.0;
    }

    public static final class Network {
        public double timeoutSeconds = 10.0;

        public long getTimeoutMillis() {
            return Math.round(timeoutSeconds * 1000.0);
        }
    }

    public static final class Sdk {
        public boolean disabled;
    }

    public Init init = new Init();
    public Deeplink deeplink = new Deeplink();
    public Attribution attribution = new Attribution();
    public Network network = new Network();
    public Sdk sdk = new Sdk();
}
