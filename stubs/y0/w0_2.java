/*
 * Stand-in for FragmentManager of AndroidX (named w0_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package y0;

public class w0_2 {
    public static boolean L(int arg) {
        return false;
    }
}
