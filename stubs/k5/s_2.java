/*
 * Stand-in for a class of Google Play services (named s_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package k5;

public class s_2 {
}
