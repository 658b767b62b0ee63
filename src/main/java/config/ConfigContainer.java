/*
 * Immutable bundle of an Interval, a list of entries, a ConfigWrapper of settings and a source
 * string. The constructor stores each reference exactly as passed, without copying or null checks.
 */
package config;

import com.google.firebase.messaging.w_2;

import java.util.Collections;
import java.util.List;

public final class ConfigContainer {
    public static final int NO_FLAGS = 0;
    public final String source;
    public final Interval metadata;
    public final List entries;
    public final ConfigWrapper settings;

    static {
        Collections.unmodifiableList((List) new w_2(6).c);
    }

    public ConfigContainer(Interval interval, List entries, ConfigWrapper settings, String source) {
        this.metadata = interval;
        this.entries = entries;
        this.settings = settings;
        this.source = source;
    }
}
