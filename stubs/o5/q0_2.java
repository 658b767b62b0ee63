/*
 * Stand-in for AppIdentity component of Google Play services measurement (named q0_2 here): only
 * the members that the merged classes use, with plain bodies.
 */
package o5;

public class q0_2 {
    public boolean b;
    public Object a;
    public String r;

    public q0_2(s1_2 arg0, long arg1, long arg2) {
        a = arg0;
    }

    public void v() {
    }

    public void x() {
    }

    public String A() {
        return null;
    }

    public void C() {
    }

    public String B() {
        return null;
    }

    public String z() {
        return null;
    }
}
