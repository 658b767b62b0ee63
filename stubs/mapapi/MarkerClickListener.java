/*
 * Stand-in for Google Maps' OnMarkerClickListener.
 */
package mapapi;

import mapmodel.Marker;

public interface MarkerClickListener {
    boolean onMarkerClick(Marker marker);
}
