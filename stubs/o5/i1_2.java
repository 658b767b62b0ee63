/*
 * Stand-in for measurement prefs store of Google Play services measurement (named i1_2 here): only
 * the members that the merged classes use, with plain bodies. y() opens the app's preferences, from
 * which the stored DMA consent is read; no consent source is stored (100).
 */
package o5;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import f5.b_2;

public class i1_2 {
    public boolean b;
    public Object a;
    public b_2 n;
    public g1_2 g;
    public b_2 h;
    public b_2 w;
    public b_2 x;
    public BoolPref p;
    public g1_2 r;
    public Z z;
    public SharedPreferences c;
    public SparseArray<Long> uriTimes = new SparseArray<>();

    public void y() {
        c = ((s1_2) a).a.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public f2 C() {
        return new f2(100);
    }

    public boolean H(int arg) {
        return false;
    }

    public q_2 B() {
        q_2 stored = new q_2((Boolean) null, 100, null, null);
        stored.b = z().getString("dma_consent_settings", null);
        return stored;
    }

    public void t() {
    }

    public SharedPreferences z() {
        return c;
    }

    public SharedPreferences x() {
        return c;
    }

    public Boolean D() {
        return null;
    }

    public void E(Boolean arg) {
    }

    public void F(boolean arg) {
    }

    public SparseArray A() {
        return uriTimes;
    }

    public boolean G(long arg) {
        return false;
    }

    public static class BoolPref {
        public void a(boolean arg) {
        }
    }
    public static class Z {
        public Object S() {
            return null;
        }
    }
}
