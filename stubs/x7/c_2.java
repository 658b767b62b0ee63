/*
 * Stand-in for inject.Provider of Firebase (named c_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package x7;

public interface c_2 {
}
