/*
 * Stand-in for ConsentSettings of Google Play services measurement (named f2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

import android.os.Bundle;
import java.util.EnumMap;

public class f2 {
    public int b;

    public f2(int arg) {
        b = arg;
    }

    public f2(EnumMap arg0, int arg1) {
    }

    public static f2 e(int arg0, Bundle arg1) {
        return null;
    }

    public boolean n() {
        return false;
    }

    public static boolean m(int arg0, int arg1) {
        return false;
    }

    public boolean l(e2_2 arg) {
        return false;
    }

    public static c2_2 c(char arg) {
        return null;
    }
}
