/*
 * Stand-in for IAccountAccessor of Google Play services base (named l_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package t4;

public interface l_2 {
}
