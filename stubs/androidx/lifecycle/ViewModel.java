/*
 * Stand-in for AndroidX lifecycle's ViewModel, as the merged view-model helper calls it: clear()
 * is reachable (the library keeps it internal).
 */
package androidx.lifecycle;

public abstract class ViewModel {
    public void clear() {
    }
}
