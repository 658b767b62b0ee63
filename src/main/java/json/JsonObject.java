/*
 * JSON object over org.json: read as a DataObject, printed for the log with two-space indents.
 */
package json;

import data.DataList;
import data.DataObject;
import data.MutableDataObject;

import org.json.JSONObject;

/**
 * Reads go through a fresh MutableDataObject over the same JSONObject, so both see the same data
 * and follow the same fallback and empty-array rules.
 */
public final class JsonObject implements JsonMap, DataObject {
    public final JSONObject object;

    public JsonObject(JSONObject object) {
        this.object = object;
    }

    public static JsonObject create() {
        return new JsonObject(new JSONObject());
    }

    @Override
    public String getString(String key, String fallback) {
        return new MutableDataObject(object).getString(key, fallback);
    }

    @Override
    public DataList getArray(String key, boolean createIfMissing) {
        return new MutableDataObject(object).getArray(key, createIfMissing);
    }

    @Override
    public String toLogString() {
        try {
            // org.json writes "/" as "\/", and the replace undoes that so logged URLs read
            // plainly; if printing fails, the log gets "{}" instead of an exception.
            return object.toString(2).replace("\\/", "/");
        } catch (Exception e) {
            return "{}";
        }
    }

    @Override
    public String toString() {
        // Compact single-line form, without the slash replacement that toLogString applies.
        return object.toString();
    }
}
