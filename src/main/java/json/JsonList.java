/*
 * JSON array over org.json, printed for the log with two-space indents.
 */
package json;

import org.json.JSONArray;

public final class JsonList implements JsonListApi {
    public final JSONArray array;

    public JsonList(JSONArray array) {
        this.array = array;
    }

    public synchronized String toLogString() {
        try {
            return array.toString(2).replace("\\/", "/");
        } catch (Exception e) {
            return "[]";
        }
    }
}
