/*
 * Stand-in for HmacProtoSerialization of Tink (named m_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package j6;

import i6.j_2;
import java.security.GeneralSecurityException;
import n6.t1_2;

public class m_2 {
    public static j_2 a;

    public static Object a(Object arg) throws GeneralSecurityException {
        return null;
    }

    public static Object b(t1_2 arg) throws GeneralSecurityException {
        return null;
    }
}
