/*
 * Stand-in for Firebase Crashlytics' key-value store (its size limit is kept, not applied).
 */
package store;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class KeyValueMap {
    public final int limit;
    private final HashMap<String, String> entries = new HashMap<>();

    public KeyValueMap(int limit) {
        this.limit = limit;
    }

    /** Whether the map changed. */
    public synchronized boolean put(String key, String value) {
        return !Objects.equals(entries.put(key, value), value);
    }

    public synchronized Map snapshot() {
        return new HashMap<>(entries);
    }
}
