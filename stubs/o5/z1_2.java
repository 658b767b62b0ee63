/*
 * Stand-in for a class of Google Play services measurement (named z1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class z1_2 {
    public m4_2 c;
}
