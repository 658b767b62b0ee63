/*
 * Stand-in for session manager of Google Play services measurement (named x3_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

public class x3_2 {
    public E e;
    public Object a;
    public static class E {
        public void E() {
        }
    }
}
