/*
 * Stand-in for measurement Log with level channels of Google Play services measurement (named y0_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

public class y0_2 {
    public w0_2 f = new w0_2();
    public w0_2 g = new w0_2();
    public w0_2 h = new w0_2();
    public w0_2 i = new w0_2();
    public w0_2 j = new w0_2();
    public w0_2 k = new w0_2();
    public w0_2 l = new w0_2();
    public w0_2 m = new w0_2();
    public w0_2 n = new w0_2();
}
