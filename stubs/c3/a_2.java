/*
 * Stand-in for Clock of Google Play services base (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package c3;

public class a_2 {
}
