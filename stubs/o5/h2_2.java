/*
 * Stand-in for a class of Google Play services measurement (named h2_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class h2_2 {
    public s1_2 a;

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
