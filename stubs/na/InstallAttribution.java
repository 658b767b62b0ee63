/*
 * Stand-in for the attribution tracker's install attribution: its raw data and three flags.
 */
package na;

public final class InstallAttribution {
    public final Object raw;
    public final boolean retrieved;
    public final boolean attributed;
    public final boolean firstInstall;

    public InstallAttribution(Object raw, boolean retrieved, boolean attributed, boolean firstInstall) {
        this.raw = raw;
        this.retrieved = retrieved;
        this.attributed = attributed;
        this.firstInstall = firstInstall;
    }
}
