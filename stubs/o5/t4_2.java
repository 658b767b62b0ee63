/*
 * Stand-in for measurement Utils of Google Play services measurement (named t4_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

import android.content.Context;
import com.google.android.gms.internal.measurement.o0_2;

public class t4_2 {
    public boolean b;
    public Object a;

    public void a0() {
    }

    public boolean k0(String arg0, String arg1) {
        return false;
    }

    public boolean n0() {
        return false;
    }

    public void t() {
    }

    public boolean j0(String arg) {
        return false;
    }

    public static boolean r0(Context arg) {
        return false;
    }

    public static boolean t0(Context arg) {
        return false;
    }

    public boolean u0(String arg0, String arg1, String arg2, String arg3) {
        return false;
    }

    public void U(o0_2 arg0, long arg1) {
    }
}
