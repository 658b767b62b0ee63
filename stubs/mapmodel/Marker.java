/*
 * Stand-in for Google Maps' Marker; no member is used.
 */
package mapmodel;

public class Marker {
}
