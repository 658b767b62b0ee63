/*
 * Loose conversions of remote config values: numbers and URIs.
 */
package app.util;

import android.net.Uri;

public final class TypeUtil {

    /** A number, or text holding one, as a Double; the fallback otherwise. */
    public static Double optDouble(Object value, Double fallback) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignore) {
            }
        }
        return fallback;
    }

    /** Non-blank text as a Uri; the fallback otherwise. */
    public static Uri optUri(String value, Uri fallback) {
        return text.TextUtil.isBlank(value) ? fallback : Uri.parse(value);
    }
}
