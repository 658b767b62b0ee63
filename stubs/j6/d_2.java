/*
 * Stand-in for AesCmacProtoSerialization of Tink (named d_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package j6;

import i6.j_2;
import java.security.GeneralSecurityException;
import n6.t1_2;

public class d_2 {
    public static j_2 a;

    public static Object a(t1_2 arg) throws GeneralSecurityException {
        return null;
    }
}
