/*
 * Mutable pair of fetch timeout and minimum fetch interval. The default constructor starts at 60
 * and FetchHandler.DEFAULT_MINIMUM_INTERVAL. The setters reject negative values, while the other
 * constructors copy or accept raw values.
 */
package config;

public final class RemoteConfigSettings {
    public long fetchTimeout;
    public long minimumFetchInterval;

    public RemoteConfigSettings() {
        this.fetchTimeout = 60;
        this.minimumFetchInterval = fetch.FetchHandler.DEFAULT_MINIMUM_INTERVAL;
    }

    public void setFetchTimeout(long fetchTimeout) {
        // Zero is accepted. Only a negative value throws, and the message includes that value.
        if (fetchTimeout < 0) {
            throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeout));
        }
        this.fetchTimeout = fetchTimeout;
    }

    public void setMinimumFetchInterval(long minimumFetchInterval) {
        if (minimumFetchInterval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
        }
        this.minimumFetchInterval = minimumFetchInterval;
    }

    /**
     * The int argument is ignored. Like the two-long form, this skips the non-negative check the
     * setters apply.
     */
    public RemoteConfigSettings(int i, long fetchTimeout, long minimumFetchInterval) {
        this.fetchTimeout = fetchTimeout;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public RemoteConfigSettings(long fetchTimeout, long minimumFetchInterval) {
        this.fetchTimeout = fetchTimeout;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public RemoteConfigSettings(RemoteConfigSettings other) {
        this.fetchTimeout = other.fetchTimeout;
        this.minimumFetchInterval = other.minimumFetchInterval;
    }
}
