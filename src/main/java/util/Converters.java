/*
 * Value conversions for data read from JSON.
 */
package util;

public final class Converters {

    /**
     * A string, number or boolean as its text; anything else gives the fallback.
     */
    public static String asString(Object value, String fallback) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return fallback;
    }
}
