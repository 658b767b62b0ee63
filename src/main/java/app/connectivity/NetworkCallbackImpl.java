/*
 * Forwards default-network events from ConnectivityManager to its owning
 * ConnectivityStreamHandler. Availability and capability changes become a status list through
 * ConnectivityProvider.statusOf and are dispatched. A loss instead schedules an IndexedRunnable on
 * the owner's main-thread handler after 500 ms.
 */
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
        // onAvailable gets no capabilities argument, so they are looked up from the manager for
        // the given network.
        final NetworkCapabilities capabilities = owner.provider.connectivityManager.getNetworkCapabilities(network);
        owner.dispatchStatus(ConnectivityProvider.statusOf(capabilities));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        owner.dispatchStatus(ConnectivityProvider.statusOf(networkCapabilities));
    }

    @Override
    public final void onLost(Network network) {
        IndexedRunnable runnable = new IndexedRunnable(29, owner);
        owner.handler.postDelayed(runnable, 500L);
    }
}
