/*
 * Stand-in for long pref of Google Play services measurement (named g1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class g1_2 {
    public long a() {
        return 0;
    }

    public void b(long arg) {
    }
}
