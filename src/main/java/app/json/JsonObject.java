/*
 * Remote config JSON object over org.json: typed setters and reads with fallbacks.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method is synchronized on the wrapper, so each read or write of the underlying
 * JSONObject made through it runs alone.
 */
public final class JsonObject implements JsonObjectApi {
    public final JSONObject object;

    public JsonObject(JSONObject object) {
        this.object = object;
    }

    public static JsonObject create() {
        return new JsonObject(new JSONObject());
    }

    @Override
    public synchronized String getString(String key, String fallback) {
        Object value = object.opt(key);
        // Only a real String counts; a stored number gives the fallback. For example, on {"a":5},
        // getString("a", "x") returns "x", not "5".
        return value instanceof String ? (String) value : fallback;
    }

    @Override
    public synchronized JsonObjectApi getJsonObject(String key, boolean createIfMissing) {
        JSONObject value = object.optJSONObject(key);
        // The empty object made for a missing key is not stored in this object, so writes to it
        // never show up here.
        return value != null ? new JsonObject(value) : createIfMissing ? create() : null;
    }

    public synchronized void setBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * The value comes before the key here and in setDouble, the opposite of setBoolean.
     */
    public synchronized void setInt(int value, String key) {
        put(key, value);
    }

    public synchronized void setDouble(double value, String key) {
        put(key, value);
    }

    /**
     * This helper is called only from the synchronized setters, so it always runs under the lock.
     */
    private void put(String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException ignore) {
            // Only a NaN or infinite number is refused; it is left out.
        }
    }

    @Override
    public synchronized String toString() {
        return object.toString();
    }
}
