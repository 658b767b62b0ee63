/*
 * Stand-in for Play services' ListenerHolder.ListenerKey: a listener and its type name.
 */
package api;

public final class ListenerId {
    public final Object listener;
    public final String type;

    public ListenerId(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }
}
