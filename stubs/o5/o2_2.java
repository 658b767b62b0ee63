/*
 * Stand-in for a class of Google Play services measurement (named o2_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class o2_2 {
    public o2_2(s2_2 arg0, s1_2 arg1, int arg2) {
    }

    public void c(long arg) {
    }
}
