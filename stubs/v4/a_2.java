/*
 * Stand-in for a class of Google Play services base (named a_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package v4;

public class a_2 extends c5.a_2 {
}
