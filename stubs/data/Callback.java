/*
 * Stand-in for a library callback that app.config.SessionConfig holds: only the members the tracker's code calls.
 */
package data;

public interface Callback {
}
