/*
 * Stand-in for a class of Google Play services measurement (named q3_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class q3_2 {
    public g1_2 h;

    public q3_2(m4_2 arg) {
        h = new g1_2();
    }

    public void v() {
    }
}
