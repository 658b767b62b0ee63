/*
 * Immutable snapshot of timing: whether active, whether paused, and elapsed milliseconds, all set
 * once at construction.
 */
package app.config;

public final class TimingState {
    public final boolean active, paused;
    public final long elapsedMillis;

    public TimingState(boolean active, boolean paused, long elapsedMillis) {
        this.active = active;
        this.paused = paused;
        this.elapsedMillis = elapsedMillis;
    }
}
