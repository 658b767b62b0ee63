/*
 * Immutable wrapper around a single TimeRange of limits, stored as passed to the constructor.
 */
package config;

import app.adapter.ObjectWrapper;

public final class ConfigWrapper {
    public static final int NO_FLAGS = 0;
    public final TimeRange limits;

    static {
        new ObjectWrapper(16, 0);
    }

    public ConfigWrapper(TimeRange timeRange) {
        this.limits = timeRange;
    }

}
