/*
 * Stand-in for a class of Google Play services measurement (perhaps main-thread test) (named a_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package s4;

public class a_2 {
    public static boolean f() {
        return false;
    }
}
