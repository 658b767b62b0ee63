/*
 * Stand-in for RuntimeExecutionException of Google Play services tasks (named g_2 here): only the
 * members that the merged classes use, with plain bodies.
 */
package s5;

public class g_2 extends RuntimeException {
}
