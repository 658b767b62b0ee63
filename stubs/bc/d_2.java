/*
 * Stand-in for AesSivKey.Builder of Tink (named d_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package bc;

import ee.a_2;
import java.security.GeneralSecurityException;
import o6.j_2;

public class d_2 {
    public Object a;
    public j_2 b;
    public Integer c;

    public d_2(int arg) {
    }

    public a_2 d() throws GeneralSecurityException {
        return null;
    }
}
