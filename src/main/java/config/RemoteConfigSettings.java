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

    public void setFetchTimeout(long j) {
        // Zero is accepted. Only a negative value throws, and the message includes that value.
        if (j < 0) {
            throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", Long.valueOf(j)));
        }
        this.fetchTimeout = j;
    }

    public void setMinimumFetchInterval(long j) {
        if (j < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + j + " is an invalid argument");
        }
        this.minimumFetchInterval = j;
    }

    /**
     * The int argument is ignored. Like the two-long form, this skips the non-negative check the
     * setters apply.
     */
    public RemoteConfigSettings(int i, long j, long j2) {
        this.fetchTimeout = j;
        this.minimumFetchInterval = j2;
    }

    public RemoteConfigSettings(long j, long j2) {
        this.fetchTimeout = j;
        this.minimumFetchInterval = j2;
    }

    public RemoteConfigSettings(RemoteConfigSettings remoteConfigSettings) {
        this.fetchTimeout = remoteConfigSettings.fetchTimeout;
        this.minimumFetchInterval = remoteConfigSettings.minimumFetchInterval;
    }
}
