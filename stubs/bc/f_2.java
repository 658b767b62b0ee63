/*
 * Stand-in for AesCmacParameters.Builder of Tink (named f_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package bc;

import j6.c_2;
import java.security.GeneralSecurityException;

public class f_2 {
    public Object d;

    public f_2(Object arg) {
    }

    public void q(int arg) throws GeneralSecurityException {
    }

    public void r(int arg) throws GeneralSecurityException {
    }

    public c_2 j() throws GeneralSecurityException {
        return null;
    }
}
