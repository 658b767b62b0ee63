/*
 * Stand-in for the embedded attribution tracker's session state: only the members the tracker's code calls.
 */
package state;

public final class SessionState {
    public boolean stopped;
}
