/*
 * Stand-in for merged: dialog-dismiss callback + AesSivParameters.Builder + EventInterceptor of
 * several libraries (a merged class) (named a_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package fc;

import android.app.Dialog;
import g6.b_2;
import g6.c_2;
import java.security.GeneralSecurityException;

public class a_2 {
    public int b;
    public b_2 c;

    public a_2(Object arg0, Dialog arg1) {
    }

    public a_2() {
    }

    public void A() {
    }

    public c_2 b() throws GeneralSecurityException {
        return null;
    }
}
