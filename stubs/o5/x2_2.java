/*
 * Stand-in for a class of Google Play services measurement (named x2_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class x2_2 {
    public x2_2(m4_2 arg) {
    }

    public void v() {
    }
}
