/*
 * Stand-in for the map clustering library's algorithm decorator; no member is called.
 */
package algorithm;

public class ClusterAlgorithmWrapper {
    public final BaseClusterAlgorithm algorithm;

    public ClusterAlgorithmWrapper(BaseClusterAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
