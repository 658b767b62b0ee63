/*
 * Stand-in for a class of Google Play services measurement (named l_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package c4;

public class l_2 {
    public Object a;
}
