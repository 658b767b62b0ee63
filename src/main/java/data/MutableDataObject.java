/*
 * DataObject over an org.json object.
 */
package data;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MutableDataObject implements DataObject {
    public final JSONObject object;

    public MutableDataObject(JSONObject object) {
        this.object = object;
    }

    public static MutableDataObject create() {
        return new MutableDataObject(new JSONObject());
    }

    @Override
    public String getString(String key, String fallback) {
        // Only a String value is returned; a missing key, JSON null or a number gives the
        // fallback, so {"a":5} read with getString("a", "x") yields "x", not "5".
        Object value = this.object.opt(key);
        return value instanceof String ? (String) value : fallback;
    }

    @Override
    public DataList getArray(String key, boolean createIfMissing) {
        JSONArray array = this.object.optJSONArray(key);
        // The new empty array is not put into the object, so the wrapped JSON stays unchanged.
        if (array == null && createIfMissing) {
            array = new JSONArray();
        }
        // Without createIfMissing, a missing or non-array value gives null.
        return array == null ? null : new DataArray(array);
    }
}
