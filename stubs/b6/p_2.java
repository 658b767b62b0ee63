/*
 * Stand-in for Registry of Tink (named p_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package b6;

import java.security.GeneralSecurityException;
import n6.a1_2;
import n6.d1_2;

public class p_2 {
    public static a1_2 d(d1_2 arg) throws GeneralSecurityException {
        return null;
    }
}
