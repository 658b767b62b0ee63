/*
 * Stand-in for Play services' IAccountAccessor; no member is called.
 */
package app.signin.bridge;

public interface AccountAccessor {
}
