/*
 * Stand-in for the map clustering library's marker collection; no member is called.
 */
package markers;

public final class ClusterMarkerCollection {
    public final ClusterRenderer renderer;

    public ClusterMarkerCollection(ClusterRenderer renderer) {
        this.renderer = renderer;
    }
}
