/*
 * Stand-in for Adjust AsyncTaskExecutor runnable of the scheduler library under com.adjust (named
 * v_2 here): only the members that the merged classes use, with plain bodies.
 */
package tasks;

public class v_2 {
    public Object d;
}
