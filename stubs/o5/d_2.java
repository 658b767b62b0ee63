/*
 * Stand-in for a class of Google Play services measurement (named d_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package o5;

public class d_2 {
    public d_2(m4_2 arg) {
    }

    public void v() {
    }
}
