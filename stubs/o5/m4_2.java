/*
 * Stand-in for UploadController of Google Play services measurement (named m4_2 here): only the
 * members that the merged classes use, with plain bodies; its parts come from the measurement root
 * that it belongs to, and V runs the queued runnables.
 */
package o5;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class m4_2 {
    public List p;
    public n1_2 a;
    public j1_2 k;
    public o_2 c;
    public q3_2 i;
    public d_2 f;
    public x2_2 h;
    public c4_2 e_3;
    public e1_2 d;
    public int r;
    public int s;
    public AtomicBoolean m;
    public s1_2 measurement;

    public void i() {
    }

    public u4_2 x(String arg) {
        return null;
    }

    public void N(f_2 arg0, u4_2 arg1) {
    }

    public void S(f_2 arg0, u4_2 arg1) {
    }

    public r1_2 h() {
        return measurement.j;
    }

    public void V() {
        while (!p.isEmpty()) {
            ((Runnable) p.remove(0)).run();
        }
    }

    public h_2 f0() {
        return measurement.g;
    }

    public y0_2 e() {
        return measurement.i;
    }

    public static void K(o_2 arg) {
    }

    public Object k() {
        return measurement.n;
    }

    public void E() {
    }

    public void r(String arg0, int arg1, Throwable arg2, byte[] arg3, Map arg4) {
    }
}
