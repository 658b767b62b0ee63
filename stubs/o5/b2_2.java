/*
 * Stand-in for a class of Google Play services measurement (named b2_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class b2_2 {
    public void b() {
    }

    public r1_2 h() {
        return null;
    }
}
