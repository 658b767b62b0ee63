/*
 * Stand-in for the attribution tracker's JSON object builder.
 */
package y9;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class Builder {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public static Builder create() {
        return new Builder();
    }

    public void putValue(Object value, String key) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public JSONObject build() {
        return new JSONObject(values);
    }
}
