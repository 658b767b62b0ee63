/*
 * Stand-in for the map clustering library's item click listener; no member is called.
 */
package listeners;

public interface MarkerListener {
}
