/*
 * Stand-in for measurement Config/flags reader of Google Play services measurement (named h_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

public class h_2 {
    public Object a;
    public String c;
    public n1_2 d;

    public void D() {
    }

    public boolean J(String arg0, h0_2 arg1) {
        return false;
    }

    public c2_2 G(String arg0, boolean arg1) {
        return null;
    }

    public Boolean H(String arg) {
        return null;
    }

    public boolean w() {
        return false;
    }

    public boolean u() {
        return false;
    }
}
