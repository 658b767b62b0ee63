/*
 * Stand-in for measurement ServiceClient of Google Play services measurement (named o3_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package o5;

import android.content.ComponentName;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class o3_2 {
    public l0_2 d;
    public Object a;
    public ScheduledExecutorService g;

    public o3_2(s1_2 arg) {
        a = arg;
    }

    public void v() {
    }

    public void y() {
    }

    public void x() {
    }

    public void z(AtomicReference arg) {
    }

    public void C(Object arg) {
    }

    public boolean F() {
        return false;
    }

    public void t() {
    }

    public void u() {
    }

    public void K(Runnable arg) {
    }

    public boolean E() {
        return false;
    }

    public u4_2 H(boolean arg) {
        return null;
    }

    public void J() {
    }

    public void I() {
    }

    public static void M(o3_2 arg0, ComponentName arg1) {
    }
}
