/*
 * Stand-in for FacebookServiceException of the social-login SDK (named ServiceException here):
 * only the members that the merged classes use, with plain bodies.
 */
package sdk;

public class ServiceException extends SdkException {
    public RequestError requestError;
}
