/*
 * Stand-in for Remote Config's personalization state of Firebase (named AnalyticsHolder here):
 * the analytics connector's provider and the choice logged per arm key; only the members that the
 * merged classes use, with plain bodies.
 */
package crash;

public class AnalyticsHolder {
    public Object analyticsProvider;
    public Object activeAssignments;
}
