/*
 * Holds sampling settings: an enabled flag, a ratio, a window in seconds and a Sampler that may be
 * null.
 */
package app.config2;

import app.sampling.Sampler;

public final class SamplingConfig {
    public final boolean enabled;
    public final double ratio;
    public final double windowSeconds;

    public final Sampler sampler;

    public SamplingConfig() {
        this.enabled = true;
        this.ratio = 0.25;
        this.windowSeconds = 30;
        // The default leaves sampler null, so readers of this field must handle null.
        this.sampler = null;
    }

    public SamplingConfig(boolean enabled, double ratio, double windowSeconds, Sampler sampler) {
        this.enabled = enabled;
        this.ratio = ratio;
        this.windowSeconds = windowSeconds;
        this.sampler = sampler;
    }
}
