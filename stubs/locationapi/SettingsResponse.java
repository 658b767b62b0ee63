/*
 * Stand-in for Play services' LocationSettingsResponse: the result it wraps.
 */
package locationapi;

public final class SettingsResponse {
    public final SettingsResult result;

    public SettingsResponse(SettingsResult result) {
        this.result = result;
    }
}
