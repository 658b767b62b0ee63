/*
 * Stand-in for Play services' listener registration method type; no member is called.
 */
package location;

public interface ListenerRegistrar {
}
