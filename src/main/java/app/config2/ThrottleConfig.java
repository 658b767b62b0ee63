/*
 * Holds a throttle switch with an initial and a maximum delay.
 */
package app.config2;

public final class ThrottleConfig {

    // ====== CONFIG ======

    public final boolean enabled;

    public final double initialDelay;

    public final double maxDelay;

    /**
     * Defaults are enabled, with a 30.0 initial delay and a 600.0 maximum delay.
     */
    public ThrottleConfig() {
        this.enabled = true;
        this.initialDelay = 30.0;
        this.maxDelay = 600.0;
    }

    public ThrottleConfig(boolean enabled, double initialDelay, double maxDelay) {
        this.enabled = enabled;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
    }
}
