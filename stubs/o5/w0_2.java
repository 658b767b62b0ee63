/*
 * Stand-in for Log channel of Google Play services measurement (named w0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class w0_2 {
    public void b(String arg) {
    }

    public void c(Object arg0, String arg1) {
    }

    public void d(Object arg0, Object arg1, String arg2) {
    }

    public void e(String arg0, Object arg1, Object arg2, Object arg3) {
    }
}
