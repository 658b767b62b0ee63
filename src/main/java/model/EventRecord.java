/*
 * An event the host app posts: its name and its properties by name.
 */
package model;

import java.util.Map;

public final class EventRecord {
    public final String name;
    public final Map<String, Object> properties;

    public EventRecord(String name, Map<String, ?> properties) {
        this.name = name;
        this.properties = (Map<String, Object>) properties;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
