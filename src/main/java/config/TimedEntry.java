/*
 * Immutable pair of a long timestamp and the Callback entry it belongs to.
 */
package config;

import callback.Callback;

public final class TimedEntry {
    public final long timestamp;
    public final Callback entry;

    public TimedEntry(long timestamp, Callback callback) {
        this.timestamp = timestamp;
        this.entry = callback;
    }
}
