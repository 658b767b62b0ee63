/*
 * Stand-in for Play services' OnCompleteListener.
 */
package s5;

public interface Callback {
    void onComplete(Task task);
}
