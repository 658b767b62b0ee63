/*
 * Stand-in for Keyset.Key proto of Tink (named h1_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package n6;

import com.google.crypto.tink.shaded.protobuf.z_2;

public class h1_2 {
    public static z_2 K() {
        return null;
    }

    public static void B(h1_2 arg0, a1_2 arg1) {
    }

    public static void E(h1_2 arg0, int arg1) {
    }

    public static void D(h1_2 arg) {
    }

    public static void C(h1_2 arg0, t1_2 arg1) {
    }

    public int G() {
        return 0;
    }

    public b1_2 I() {
        return null;
    }
}
