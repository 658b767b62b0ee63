/*
 * Stand-in for ScionFrontend (consent, listeners) of Google Play services measurement (named s2_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

import fc.a_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public class s2_2 {
    public Object a;
    public android.content.SharedPreferences.OnSharedPreferenceChangeListener u;
    public o2_2 v;
    public o2_2 l;
    public h2_2 r;
    public AtomicReference g;
    public a_2 d;
    public final ArrayList pendingTriggers = new ArrayList();

    public void M(f2 arg0, boolean arg1) {
    }

    public void L(f2 arg) {
    }

    public void K(q_2 arg0, boolean arg1) {
    }

    public void N(String arg0, String arg1, Object arg2, boolean arg3) {
    }

    public void t() {
    }

    public void u() {
    }

    public void C() {
    }

    public void y() {
    }

    public Collection S() {
        return pendingTriggers;
    }

    public void H() {
    }

    public void Q(Boolean arg0, boolean arg1) {
    }
}
