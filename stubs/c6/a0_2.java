/*
 * Stand-in for ChaCha20Poly1305Parameters.Variant of Tink (named a0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package c6;

public class a0_2 {
    public static final a0_2 b = new a0_2();
    public static final a0_2 c = new a0_2();
    public static final a0_2 d = new a0_2();
}
