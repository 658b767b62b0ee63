/*
 * Stand-in for a class of Google Play services base (named c_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package c5;

public class c_2 {
    public static int a;
}
