/*
 * Stand-in for a class of Google Play services measurement (named n1_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class n1_2 {
    public Object a;
}
