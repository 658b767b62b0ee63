/*
 * Stand-in for Firebase Remote Config's fetch handler: only its default minimum fetch interval
 * (12 hours, in seconds).
 */
package fetch;

public final class FetchHandler {
    public static final long DEFAULT_MINIMUM_INTERVAL = 43200;
}
