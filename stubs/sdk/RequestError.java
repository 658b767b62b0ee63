/*
 * Stand-in for FacebookRequestError of the social-login SDK (named RequestError here): only the
 * members that the merged classes use, with plain bodies.
 */
package sdk;

public class RequestError {
    public String errorType;
    public int errorCode;

    public String getErrorMessage() {
        return null;
    }
}
