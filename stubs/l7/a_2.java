/*
 * Stand-in for DataEncoder of Firebase (named a_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package l7;

public class a_2 {
}
