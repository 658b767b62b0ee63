/*
 * Stand-in for a class of AndroidX (named h_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package o1;

public class h_2 {
    public Object U() {
        return null;
    }
}
