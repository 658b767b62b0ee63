/*
 * Stand-in for AesCmacKey.Builder of Tink (named e_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package bc;

import ee.a_2;
import j6.c_2;
import java.security.GeneralSecurityException;
import o6.j_2;

public class e_2 {
    public c_2 b;
    public j_2 c_3;
    public Integer d;

    public e_2(Object arg) {
    }

    public a_2 d() throws GeneralSecurityException {
        return null;
    }
}
