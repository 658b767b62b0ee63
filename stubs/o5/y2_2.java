/*
 * Stand-in for interop/consent component of Google Play services measurement (named y2_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package o5;

public class y2_2 {
    public boolean b;
    public Object a;

    public y2_2(s1_2 arg) {
        a = arg;
    }

    public void v() {
    }

    public void x() {
    }

    public int y() {
        return 0;
    }

    public void z(Long arg) {
    }
}
