/*
 * Stand-in for Api.AnyClient of Google Play services base (named k_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package t4;

public interface k_2 {
}
