/*
 * Stand-in for the embedded attribution tracker's deeplink data: only the members the tracker's code calls.
 */
package data;

import org.json.JSONObject;

public final class DeeplinkData {
    public final JSONObject object;

    public DeeplinkData(JSONObject object) {
        this.object = object;
    }

    public DeeplinkData getBundle(String key, boolean createIfMissing) {
        JSONObject value = object.optJSONObject(key);
        return value != null ? new DeeplinkData(value) : createIfMissing ? new DeeplinkData(new JSONObject()) : null;
    }

    public String getString(String key, String fallback) {
        return object.optString(key, fallback);
    }
}
