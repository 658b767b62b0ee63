/*
 * Stand-in for Flag<T> of Google Play services measurement (named h0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class h0_2 {
    public Object a(Object arg) {
        return null;
    }
}
