/*
 * Stand-in for Play services' Result type; no member is called.
 */
package api;

public interface ResultHolder {
}
