/*
 * Stand-in for TaskExecutors of Google Play services tasks (named k_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package s5;

public class k_2 {
    public static s_2 b;
}
