/*
 * Stand-in for Keyset proto of Tink (named i1_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

import java.util.List;

public class i1_2 {
    public static void C(i1_2 arg0, h1_2 arg1) {
    }

    public List F() {
        return null;
    }

    public int E() {
        return 0;
    }

    public h1_2 D(int arg) {
        return null;
    }

    public static void B(i1_2 arg0, int arg1) {
    }
}
