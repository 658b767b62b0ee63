/*
 * Stand-in for XChaCha20Poly1305Parameters.Variant of Tink (named g0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package c6;

public class g0_2 {
    public static final g0_2 b = new g0_2();
    public static final g0_2 c = new g0_2();
    public static final g0_2 d = new g0_2();
}
