/*
 * Stand-in for OnEventListener of Google Play services measurement (named b_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package v6;

public interface b_2 {
}
