/*
 * Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks.
 */
package app.signin.bridge;

public interface BaseConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
