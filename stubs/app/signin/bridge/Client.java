/*
 * Stand-in for Play services' Api.Client; no member is called.
 */
package app.signin.bridge;

public interface Client {
}
