/*
 * Stand-in for HmacKey.Builder of Tink (named g_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package bc;

import ee.a_2;
import j6.l_2;
import java.security.GeneralSecurityException;
import o6.j_2;

public class g_2 {
    public l_2 b;
    public j_2 c;
    public Integer d;

    public g_2(Object arg) {
    }

    public a_2 f() throws GeneralSecurityException {
        return null;
    }
}
