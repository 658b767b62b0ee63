/*
 * Stand-in for a class of Google Play services (named e_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package z4;

public class e_2 {
    public void a() {
    }
}
