/*
 * Reads the device's connectivity as a list of status names ("wifi", "ethernet", "vpn", "mobile",
 * "bluetooth", "other", or "none" when there is no usable network).
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** The status of the active network. */
    public final ArrayList getStatus() {
        return statusOf(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
    }

    /** Null capabilities, or a network without internet, give "none". */
    public static ArrayList statusOf(NetworkCapabilities capabilities) {
        ArrayList status = new ArrayList();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            status.add("none");
            return status;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            status.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            status.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            status.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            status.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            status.add("bluetooth");
        }
        if (status.isEmpty()) {
            status.add("other");
        }
        return status;
    }
}
