/*
 * Stand-in for the map clustering library's distance-based algorithm; no member is called.
 */
package algorithm;

public class BaseClusterAlgorithm {
}
