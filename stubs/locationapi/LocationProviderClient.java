/*
 * Stand-in for Play services' FusedLocationProviderClient type; no member is called.
 */
package locationapi;

public interface LocationProviderClient {
}
