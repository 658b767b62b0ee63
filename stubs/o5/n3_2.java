/*
 * Stand-in for a class of Google Play services measurement (named n3_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class n3_2 {
    public o3_2 c;
}
