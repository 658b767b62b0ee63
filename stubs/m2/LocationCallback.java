/*
 * Stand-in for the Flutter geolocator plugin's position callback.
 */
package m2;

import android.location.Location;

public interface LocationCallback {
    void onLocation(Location location);
}
