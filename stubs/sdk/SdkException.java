/*
 * Stand-in for FacebookException of the social-login SDK (named SdkException here): only the
 * members that the merged classes use, with plain bodies.
 */
package sdk;

public class SdkException extends RuntimeException {
}
