/*
 * Stand-in for Firebase Remote Config's server exception, with its cause.
 */
package e8;

public class RemoteConfigServerException extends Exception {
    public RemoteConfigServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
