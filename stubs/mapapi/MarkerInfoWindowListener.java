/*
 * Stand-in for Google Maps' OnInfoWindowClickListener.
 */
package mapapi;

import mapmodel.Marker;

public interface MarkerInfoWindowListener {
    void onMarkerInfoWindowClick(Marker marker);
}
