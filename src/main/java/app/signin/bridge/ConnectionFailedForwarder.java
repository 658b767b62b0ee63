/*
 * Adapts a client ConnectionFailedListener to BaseConnectionFailedListener by forwarding each
 * failure to the delegate set at construction.
 */
package app.signin.bridge;

import client.ConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedForwarder implements BaseConnectionFailedListener {
    public final ConnectionFailedListener delegate;

    public ConnectionFailedForwarder(ConnectionFailedListener listener) {
        delegate = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The ConnectionResult is forwarded as received; a null delegate is not checked here.
        delegate.onConnectionFailed(connectionResult);
    }
}
