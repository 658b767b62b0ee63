/*
 * Stand-in for a merged library helper (obfuscated as a_2): y is a plain use of a value,
 * p joins a message and a builder's text.
 */
package ab;

public final class a_2 {
    public static void y(Object value) {
    }

    public static String p(String prefix, StringBuilder text) {
        return prefix + text;
    }
}
