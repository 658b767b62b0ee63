/*
 * Stand-in for Play services' listener removal completion.
 */
package locationapi;

public interface Completion {
    void onComplete();
}
