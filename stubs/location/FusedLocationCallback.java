/*
 * Stand-in for Play services' IFusedLocationProviderCallback; no member is called.
 */
package location;

public interface FusedLocationCallback {
}
