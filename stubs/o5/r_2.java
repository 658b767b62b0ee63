/*
 * Stand-in for a class of Google Play services measurement (named r_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package o5;

public class r_2 {
    public r_2(s1_2 arg) {
    }

    public void w() {
    }
}
