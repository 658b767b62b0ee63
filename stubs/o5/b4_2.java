/*
 * Stand-in for trigger-uri entry of Google Play services measurement (named b4_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

public class b4_2 {
    public int c;
    public long b;
}
