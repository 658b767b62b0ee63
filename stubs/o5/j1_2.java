/*
 * Stand-in for a class of Google Play services measurement (named j1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class j1_2 {
    public j1_2(m4_2 arg) {
    }
}
