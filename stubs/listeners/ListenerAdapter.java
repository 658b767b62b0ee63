/*
 * Stand-in for a Flutter plugin's message handler that forwards to a listener.
 */
package listeners;

public final class ListenerAdapter {
    public final ClusterListener listener;
    public final int index;

    public ListenerAdapter(ClusterListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }
}
