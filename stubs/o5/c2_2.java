/*
 * Stand-in for ConsentStatus of Google Play services measurement (named c2_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

public enum c2_2 {
    UNINITIALIZED;
}
