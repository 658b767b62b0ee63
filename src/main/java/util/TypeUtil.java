/*
 * Loose conversions of stored values (booleans, numbers and strings, and JSON kept as text).
 */
package util;

import json.JsonList;
import json.JsonObject;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import parsing.JsonParsing;

public final class TypeUtil {

    /** A Boolean, or the text "true"/"false"; null otherwise. */
    public static Boolean optBoolean(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if ("true".equals(value)) return Boolean.TRUE;
        if ("false".equals(value)) return Boolean.FALSE;
        return null;
    }

    /** A number, or text holding one, as an Integer; null otherwise. */
    public static Integer optInteger(Object value) {
        Long result = optLong(value, null);
        return result == null ? null : result.intValue();
    }

    public static Long optLong(Object value, Long fallback) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException ignore) {
            }
        }
        return fallback;
    }

    /** A string as it is, or any other non-null value in its text form. */
    public static String optString(Object value, String fallback) {
        return value == null ? fallback : value.toString();
    }

    /** JSON text as an object; without one, an empty object if createIfMissing, else null. */
    public static JsonObject optJsonObject(Object value, boolean createIfMissing) {
        JsonObject result = value instanceof String ? JsonParsing.parseObject((String) value) : null;
        return result == null && createIfMissing ? JsonObject.create() : result;
    }

    public static JsonList optJsonArray(Object value, boolean createIfMissing) {
        JsonList result = value instanceof String ? JsonParsing.parseArray((String) value) : null;
        return result == null && createIfMissing ? new JsonList(new JSONArray()) : result;
    }

    public static <T> List<T> copyList(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
