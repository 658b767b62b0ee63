/*
 * Stand-in for Google Maps' LatLng; no member is used.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
}
