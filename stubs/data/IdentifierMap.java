/*
 * Stand-in for the embedded attribution tracker's custom identifiers by name: only the members the tracker's code calls.
 */
package data;

import java.util.LinkedHashMap;
import java.util.Map;

import json.JsonObject;

import org.json.JSONException;

/**
 * Keeps identifiers by name in insertion order under a lock; toJson stores each value's string
 * form.
 */
public final class IdentifierMap {
    public final Map<String, IdentifierValue> values = new LinkedHashMap<>();

    public synchronized void put(String name, IdentifierValue value) {
        values.put(name, value);
    }

    public synchronized void remove(String name) {
        values.remove(name);
    }

    public synchronized IdentifierValue get(String name) {
        return values.get(name);
    }

    public synchronized IdentifierMap copy() {
        IdentifierMap copy = new IdentifierMap();
        copy.values.putAll(values);
        return copy;
    }

    public synchronized JsonObject toJson() {
        JsonObject json = JsonObject.create();
        for (Map.Entry<String, IdentifierValue> entry : values.entrySet()) {
            try {
                json.object.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (JSONException ignore) {
            }
        }
        return json;
    }
}
