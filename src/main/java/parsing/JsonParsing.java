/*
 * Parses text as a JSON object or array; null when it is not one.
 */
package parsing;

import json.JsonList;
import json.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonParsing {

    public static JsonObject parseObject(String text) {
        try {
            return new JsonObject(new JSONObject(text));
        } catch (Exception e) {
            return null;
        }
    }

    public static JsonList parseArray(String text) {
        try {
            return new JsonList(new JSONArray(text));
        } catch (Exception e) {
            return null;
        }
    }
}
