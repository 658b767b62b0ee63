/*
 * Stand-in for screen info of Google Play services measurement (named b3_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class b3_2 {
    public long c;
    public String a;
    public String b;
}
