/*
 * Stand-in for a class of a library merged into the app (named b_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package u0;

public class b_2 {
    public static void v(Object arg) {
    }
}
