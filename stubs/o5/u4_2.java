/*
 * Stand-in for AppMetadata parcel of Google Play services measurement (named u4_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package o5;

public class u4_2 {
}
