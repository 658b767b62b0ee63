/*
 * Stand-in for TaskCompletionSource of Google Play services tasks (named j_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package s5;

public class j_2 {
    public void b(Object arg) {
    }
}
