/*
 * Stand-in for XChaCha20Poly1305ProtoSerialization of Tink (named i0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package c6;

import i6.j_2;

public class i0_2 {
    public static j_2 a;
}
