/*
 * Stand-in for the map clustering library's default renderer: its handler for new cluster sets;
 * no marker is drawn.
 */
package rendering;

import android.content.Context;

import app.map.ClusterManager;
import mapapi.MapHandle;

public class DefaultClusterAlgorithm implements ClusterAlgorithm {
    public final ClusterHandler handler = new ClusterHandler();

    public DefaultClusterAlgorithm(Context context, MapHandle map, ClusterManager manager) {
    }

    public void initialize() {
    }
}
