/*
 * Stand-in for a class of Firebase (named AnalyticsConnector here): only the members that the
 * merged classes use, with plain bodies.
 */
package analytics;

public interface AnalyticsConnector {
}
