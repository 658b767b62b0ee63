/*
 * Stand-in for Firebase Remote Config's fetch-throttled exception.
 */
package e8;

public class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
