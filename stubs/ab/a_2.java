/*
 * Stand-in for Kotlin helpers that the optimizer outlined (named a_2 here): only the members that
 * the merged classes use. p joins a message prefix and the text built so far.
 */
package ab;

public class a_2 {
    public static void y(Object arg) {
    }

    public static String p(String prefix, StringBuilder text) {
        return prefix + text;
    }
}
