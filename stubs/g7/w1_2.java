/*
 * Stand-in for the diagnostics callback of AndroidX's profile installer (named w1_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package g7;

public class w1_2 {
    public static Diag c = new Diag();
    public static class Diag {
        public void g() {
        }
    
        public void h(int arg0, Object arg1) {
        }
    }
}
