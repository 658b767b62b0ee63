/*
 * Stand-in for ConsentType of Google Play services measurement (named e2_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public enum e2_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA;
}
