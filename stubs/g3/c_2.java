/*
 * Stand-in for InstrumentData of the social-login SDK (named c_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package g3;

import java.io.File;

public class c_2 {
    public c_2(File arg) {
    }

    public boolean b() {
        return false;
    }
}
