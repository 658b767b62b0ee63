/*
 * Stand-in for the map clustering library's marker manager: marker clicks are not handled.
 */
package markers;

import mapmodel.Marker;

public class ClusterRenderer {
    public void onMarkerInfoWindowClick(Marker marker) {
    }

    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
