/*
 * Small checks and conversions for the deeplink code: blank text, id choice, query flags, URIs.
 */
package urls;

import android.net.Uri;

import text.TextUtil;

public final class UrlUtils {

    public static boolean isBlank(String text) {
        return TextUtil.isBlank(text);
    }

    public static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** The first id unless it is blank, else the second. */
    public static String pickId(String first, String second) {
        return TextUtil.coalesce(first, second);
    }

    /** "true"/"1" or "false"/"0"; null for anything else. */
    public static Boolean parseBoolean(String text) {
        if ("true".equalsIgnoreCase(text) || "1".equals(text)) return Boolean.TRUE;
        if ("false".equalsIgnoreCase(text) || "0".equals(text)) return Boolean.FALSE;
        return null;
    }

    public static Uri parseUriOr(String text, Uri fallback) {
        return isBlank(text) ? fallback : Uri.parse(text);
    }
}
