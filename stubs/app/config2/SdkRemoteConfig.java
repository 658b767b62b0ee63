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
        public double timeoutMillis;
        public double maxTimeoutMillis = 30.0;
        public PrefetchResult prefetch;
    }

    public static final class Attribution {
        public double windowMillis = 20.0;
    }

    public static final class Network {
        public double timeoutMillis = 10.0;

        public long getTimeoutMillis() {
            return Math.round(timeoutMillis * 1000.0);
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
