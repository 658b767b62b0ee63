/*
 * Stand-in for Play services' GoogleApiClient.ConnectionCallbacks.
 */
package client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
