/*
 * Stand-in for Play services' ListenerHolder: a listener and its key.
 */
package api;

public final class ListenerSlot {
    public Object listener;
    public ListenerId key;
}
