/*
 * Stand-in for measurement Log with level channels of Google Play services measurement (named y0_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

public class y0_2 {
    public w0_2 f;
    public w0_2 g;
    public w0_2 h;
    public w0_2 i;
    public w0_2 j;
    public w0_2 k;
    public w0_2 l;
    public w0_2 m;
    public w0_2 n;
}
