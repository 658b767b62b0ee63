/*
 * Stand-in for KeysetHandle of Tink (named h_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package b6;

import java.security.GeneralSecurityException;
import n6.i1_2;

public class h_2 {
    public static h_2 a(i1_2 arg) throws GeneralSecurityException {
        return null;
    }
}
