/*
 * Stand-in for Play services' ApiException: the failed call's status code.
 */
package r4;

public class ApiException extends Exception {
    public final StatusCode status;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.status = new StatusCode(statusCode);
    }

    /** The status an ApiException carries, as its callers read it. */
    public static final class StatusCode {
        public final int statusCode;

        public StatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
