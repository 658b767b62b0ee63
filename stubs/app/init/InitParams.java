/*
 * Stand-in for the embedded attribution tracker's init callback's parameters: only the members the tracker's code calls.
 */
package app.init;

public final class InitParams {
    public final boolean restoreEnabled;

    public InitParams(boolean restoreEnabled) {
        this.restoreEnabled = restoreEnabled;
    }
}
