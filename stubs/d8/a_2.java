/*
 * Stand-in for LibraryVersion of Firebase (named a_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package d8;

public class a_2 {
}
