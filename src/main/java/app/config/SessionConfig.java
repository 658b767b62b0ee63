/*
 * Immutable holder for session settings: three millisecond durations, two flags, primary and
 * fallback storage, and an identity callback. The create factory fills in the values it does not
 * take as arguments.
 */
package app.config;

import data.Callback;
import data.DefaultStorage;
import data.NamedCallback;
import data.Storage;

public final class SessionConfig {
    public final boolean restricted, enabled;
    public final long delayMillis, intervalMillis, sessionMillis;
    public final Storage storage, fallback;
    public final Callback identity;

    public SessionConfig(boolean restricted, boolean enabled, long delayMillis, long intervalMillis, long sessionMillis, DefaultStorage storage, Callback identity, Storage fallback) {
        this.restricted = restricted;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.sessionMillis = sessionMillis;
        this.storage = storage;
        this.identity = identity;
        this.fallback = fallback;
    }

    /**
     * Arguments arrive in a different order than the constructor takes them. Restricted is fixed
     * to false, and a new NamedCallback and fallback DefaultStorage are built on each call.
     */
    public static SessionConfig create(long intervalMillis, long sessionMillis, boolean enabled, long delayMillis, DefaultStorage storage, int flags) {
        return new SessionConfig(false, enabled, delayMillis, intervalMillis, sessionMillis, storage, new NamedCallback(""), DefaultStorage.create());
    }
}
