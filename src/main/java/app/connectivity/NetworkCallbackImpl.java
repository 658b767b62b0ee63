package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import callbacks.IndexedRunnable;

import network.ConnectivityProvider;

@SuppressWarnings("NullableProblems")
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    public final ConnectivityStreamHandler owner;

    public NetworkCallbackImpl(ConnectivityStreamHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        ConnectivityStreamHandler owner = this.owner;
        // onAvailable receives no capabilities, so they are queried here, and the result may be
        // null.
        final ConnectivityManager cm = (ConnectivityManager) owner.provider.connectivityManager;
        final NetworkCapabilities ncs = cm.getNetworkCapabilities(network);
        owner.dispatchStatus(ConnectivityProvider.statusOf(ncs));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ConnectivityStreamHandler owner = this.owner;
        final NetworkCapabilities ncs = networkCapabilities;
        owner.dispatchStatus(ConnectivityProvider.statusOf(ncs));
    }

    @Override
    public final void onLost(Network network) {
        ConnectivityStreamHandler owner = this.owner;
        // Loss is not reported at once; a task for the owner is posted with a 500 ms delay.
        IndexedRunnable runnable = new IndexedRunnable(29, owner);
        owner.handler.postDelayed(runnable, 500L);
    }
}
