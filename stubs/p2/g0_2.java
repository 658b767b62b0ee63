/*
 * Stand-in for GraphRequest of the social-login SDK (named g0_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package p2;

import android.os.Bundle;

public class g0_2 {
    public static String j;

    public g0_2(Object arg0, String arg1, Bundle arg2, l0_2 arg3, Object arg4) {
    }

    public void d() {
    }
}
