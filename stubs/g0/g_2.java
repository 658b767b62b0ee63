/*
 * Stand-in for FontsContractCompat.FontInfo of AndroidX (named g_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package g0;

public class g_2 {
    public int c;
    public boolean d;
}
