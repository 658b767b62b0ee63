/*
 * Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
 */
package app.signin.bridge;

import com.google.android.gms.common.ConnectionResult;

public interface BaseConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
