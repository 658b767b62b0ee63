/*
 * Stand-in for Firebase Remote Config's internal fetch exception.
 */
package e8;

public class FetchInternalException extends Exception {
    public FetchInternalException(String message) {
        super(message);
    }
}
