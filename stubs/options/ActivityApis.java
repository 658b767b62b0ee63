/*
 * Stand-in for the descriptor of a Play services API bound to an activity.
 */
package options;

public final class ActivityApis {
    public static final Object API = new Object();
}
