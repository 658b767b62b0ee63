/*
 * Stand-in for TaskCompletionSource of Google Play services tasks (named CompletionSource here):
 * only the members that the merged classes use, with plain bodies.
 */
package tasks;

public class CompletionSource {
    public void setResult(Object arg) {
    }

    public void setException(Exception arg) {
    }
}
