/*
 * Small text checks.
 */
package text;

public final class TextUtil {

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The first value unless it is blank, else the second. */
    public static String coalesce(String first, String second) {
        return isBlank(first) ? second : first;
    }
}
