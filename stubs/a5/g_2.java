/*
 * Stand-in for a class of a library merged into the app (named g_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package a5;

public class g_2 {
    public static void n(Object arg) {
    }
}
