/*
 * Stand-in for XChaCha20Poly1305Key of Tink (named f0_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package c6;

import ee.a_2;
import o6.j_2;

public class f0_2 {
    public static a_2 o0(g0_2 arg0, j_2 arg1, Integer arg2) {
        return null;
    }
}
