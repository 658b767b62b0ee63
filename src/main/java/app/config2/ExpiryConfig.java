/*
 * Holds a name and a maximum age in seconds, both fixed at construction.
 */
package app.config2;

public final class ExpiryConfig {

    // ====== ATTRIBUTE ======

    public final double maxAgeSeconds;

    public final String name;

    // ====== CREATION ======

    public ExpiryConfig() {
        // 4 * 60 * 60 = 14400 seconds, four hours.
        this.maxAgeSeconds = 4 * 60 * 60;
        this.name = "";
    }

    public ExpiryConfig(double maxAgeSeconds, String name) {
        this.maxAgeSeconds = maxAgeSeconds;
        this.name = name;
    }
}
