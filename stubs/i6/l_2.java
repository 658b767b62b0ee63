/*
 * Stand-in for a class of Tink (perhaps role-unknown) (named l_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package i6;

public interface l_2 {
}
