/*
 * Stand-in for the attribution tracker's install attribution listener.
 */
package na;

public interface InstallAttributionListener {
    void onInstallAttribution(InstallAttribution installAttribution);
}
