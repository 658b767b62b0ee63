/*
 * Stand-in for DMA consent settings of Google Play services measurement (named q_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

import android.os.Bundle;
import java.util.EnumMap;

public class q_2 {
    public int a;
    public String b;

    public q_2(EnumMap arg0, int arg1, Boolean arg2, String arg3) {
    }

    public q_2(Boolean arg0, int arg1, Boolean arg2, String arg3) {
        a = arg1;
    }

    public static q_2 a(int arg0, Bundle arg1) {
        return null;
    }

    public boolean e() {
        return false;
    }

    public static Boolean d(Bundle arg) {
        return null;
    }
}
