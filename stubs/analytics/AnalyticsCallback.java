/*
 * Stand-in for the embedded attribution tracker's analytics callback: only the members the tracker's code calls.
 */
package analytics;

public interface AnalyticsCallback {

    void setTimeoutMillis(long millis);
}
