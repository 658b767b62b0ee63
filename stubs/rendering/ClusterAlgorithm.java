/*
 * Stand-in for the map clustering library's cluster renderer type; no member is called.
 */
package rendering;

public interface ClusterAlgorithm {
}
