/*
 * Stand-in for MenuProvider of AndroidX (named MenuProvider here): only the members that the
 * merged classes use, with plain bodies.
 */
package app.fragment;

public interface MenuProvider {
}
