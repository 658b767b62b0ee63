/*
 * Stand-in for measurement prefs store of Google Play services measurement (named i1_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package o5;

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

    public void y() {
    }

    public f2 C() {
        return null;
    }

    public boolean H(int arg) {
        return false;
    }

    public q_2 B() {
        return null;
    }

    public void t() {
    }

    public SharedPreferences z() {
        return null;
    }

    public SharedPreferences x() {
        return null;
    }

    public Boolean D() {
        return null;
    }

    public void E(Boolean arg) {
    }

    public void F(boolean arg) {
    }

    public SparseArray A() {
        return null;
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
