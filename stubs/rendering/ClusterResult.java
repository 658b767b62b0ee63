/*
 * Stand-in for the map clustering library's render task: the clusters to show.
 */
package rendering;

import java.util.Set;

public final class ClusterResult {
    public final Object config;
    public final Set clusters;

    public ClusterResult(Object config, Set clusters) {
        this.config = config;
        this.clusters = clusters;
    }
}
