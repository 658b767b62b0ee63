/*
 * Stand-in for Flag constants of Google Play services measurement (named j0_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

public class j0_2 {
    public static h0_2 S0;
    public static h0_2 X0;
    public static h0_2 C;
    public static h0_2 q1;
    public static h0_2 x0;
    public static h0_2 p1;
    public static h0_2 Z;
    public static h0_2 v0;
}
