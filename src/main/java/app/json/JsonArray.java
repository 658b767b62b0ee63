/*
 * Remote config JSON array over org.json.
 */
package app.json;

import org.json.JSONArray;

/**
 * Reads are synchronized on this wrapper, so calls made through it do not interleave.
 */
public final class JsonArray implements JsonArrayApi {
    public final JSONArray array;

    public JsonArray(JSONArray array) {
        this.array = array;
    }

    public static JsonArray create() {
        return new JsonArray(new JSONArray());
    }

    public synchronized int length() {
        return array.length();
    }

    public synchronized Object get(int index) {
        // opt returns null for an index out of range instead of throwing; get(5) on a 3-element
        // array gives null.
        return array.opt(index);
    }
}
