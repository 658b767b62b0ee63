/*
 * Holds two consent flags, optedIn and limitAdTracking, fixed at construction.
 */
package app.config2;

public final class PrivacyFlags {

    // ====== CONFIG ======

    public final boolean optedIn;
    public final boolean limitAdTracking;

    /**
     * Both flags default to false.
     */
    public PrivacyFlags() {
        this.optedIn = false;
        this.limitAdTracking = false;
    }

    public PrivacyFlags(boolean optedIn, boolean limitAdTracking) {
        this.optedIn = optedIn;
        this.limitAdTracking = limitAdTracking;
    }

}
