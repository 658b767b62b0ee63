/*
 * Stand-in for Google Maps' GoogleMap: its camera position.
 */
package mapapi;

import com.google.android.gms.maps.model.CameraPosition;

public interface MapHandle {
    CameraPosition getCameraPosition();
}
