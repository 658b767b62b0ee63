package app.db;

import com.google.gson.reflect.TypeToken;

/**
 * Gson's type of the stored error event map (event and property ids by name).
 */
public final class ErrorEventMapType extends TypeToken<java.util.Map<String, Integer>> {
}
