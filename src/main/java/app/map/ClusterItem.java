/*
 * Contract for a cluster, exposing its member items, a size and a map position.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ClusterItem {
    Collection getItems();

    int getSize();

    LatLng getPosition();
}
