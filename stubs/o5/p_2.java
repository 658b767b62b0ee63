/*
 * Stand-in for a class of Google Play services measurement (named p_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package o5;

public class p_2 {
    public long c;

    public void b() {
    }
}
