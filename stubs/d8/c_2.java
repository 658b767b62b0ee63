/*
 * Stand-in for GlobalLibraryVersionRegistrar of Firebase (named c_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package d8;

public class c_2 {
    public static c_2 b;

    public c_2(int arg) {
    }
}
