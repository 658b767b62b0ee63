/*
 * Stand-in for a class of Google Play services measurement (named s0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class s0_2 {
    public s0_2(s1_2 arg) {
    }

    public void v() {
    }

    public void z() {
    }
}
