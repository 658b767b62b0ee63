/*
 * Stand-in for a class of Google Play services measurement (named f_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package o5;

public class f_2 {
    public C c;
    public String a;
    public static class C {
        public Object a() {
            return null;
        }
    }
}
