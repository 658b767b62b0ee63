/*
 * DataList over an org.json array: its size, the raw value at an index, and the object at an index.
 */
package data;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DataArray implements DataList {
    public final JSONArray array;

    public DataArray(JSONArray array) {
        this.array = array;
    }

    public int size() {
        return this.array.length();
    }

    public Object get(int i) {
        return this.array.opt(i);
    }

    /**
     * Null where the entry is not an object.
     */
    public DataObject getObject(int i) {
        JSONObject obj = this.array.optJSONObject(i);
        return obj == null ? null : new MutableDataObject(obj);
    }
}
