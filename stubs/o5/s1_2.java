/*
 * Stand-in for measurement root object (zzio-like): owns all components of Google Play services
 * measurement (named s1_2 here): only the members that the merged classes use, with plain bodies.
 */
package o5;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class s1_2 {
    public r1_2 j;
    public h_2 g;
    public r_2 v;
    public q0_2 w;
    public s0_2 t;
    public o3_2 u;
    public t4_2 l;
    public i1_2 h;
    public y2_2 x;
    public y0_2 i;
    public String b;
    public int D;
    public AtomicInteger F;
    public boolean y;
    public x3_2 k;
    public s2_2 p;
    public Context a;
    public Object n;
    public long G;

    public static void l(Object arg) {
    }

    public static void f(Object arg) {
    }

    public static void i(Object arg) {
    }

    public static void j(Object arg) {
    }

    public q0_2 p() {
        return w;
    }

    public s0_2 q() {
        return t;
    }

    public o3_2 t() {
        return u;
    }

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
