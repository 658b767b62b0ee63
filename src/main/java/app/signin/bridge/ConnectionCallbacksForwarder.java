/*
 * Adapts a client ConnectionCallbacks to BaseConnectionCallbacks by passing each call straight to
 * the delegate, which is set once at construction.
 */
package app.signin.bridge;

import client.ConnectionCallbacks;

public final class ConnectionCallbacksForwarder implements BaseConnectionCallbacks {
    public final ConnectionCallbacks delegate;

    public ConnectionCallbacksForwarder(ConnectionCallbacks callbacks) {
        delegate = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int code) {
        // The suspension code is passed on unchanged.
        delegate.onConnectionSuspended(code);
    }

    @Override
    public final void onConnected() {
        delegate.onConnected();
    }
}
