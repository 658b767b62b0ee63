/*
 * Stand-in for a class of Firebase (perhaps ) (named AnalyticsHolder here): only the members that
 * the merged classes use, with plain bodies.
 */
package crash;

public class AnalyticsHolder {
    public Object analyticsProvider;
    public Object activeAssignments;
}
