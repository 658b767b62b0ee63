/*
 * Stand-in for Play services' LocationListener type; no member is called.
 */
package callbacks;

public interface LocationUpdateListener {
}
