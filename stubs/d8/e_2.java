/*
 * Stand-in for a class of Firebase (perhaps role-unknown) (named e_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package d8;

public interface e_2 {
}
