/*
 * Stand-in for a class of a library merged into the app (named e0_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package y0;

public class e0_2 {
    public F f;
    public static class F {
        public void R() {
        }
    }
}
