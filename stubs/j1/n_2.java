/*
 * Stand-in for a class of a library merged into the app (perhaps ) (named n_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package j1;

public class n_2 {
}
