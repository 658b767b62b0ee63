/*
 * Stand-in for Play services' SettingsClient type; no member is called.
 */
package locationapi;

public interface SettingsApiClient {
}
