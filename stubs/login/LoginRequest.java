/*
 * Stand-in for LoginClient.Request of the social-login SDK (named LoginRequest here): only the
 * members that the merged classes use, with plain bodies.
 */
package login;

public class LoginRequest {
}
