/*
 * Streams connectivity status to one listener: startListening stores the listener, subscribes to
 * system network changes and pushes the current status at once, and stopListening removes the
 * subscription. On Android N and later, a NetworkCallbackImpl reports changes through
 * dispatchStatus, which posts them to the main thread. On older versions this object registers
 * itself as a receiver for connectivity broadcasts and calls the listener directly in onReceive.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import channel.EventStreamHandler;
import channel.ResultListener;

import network.ConnectivityProvider;

import tasks.TaskHandle;

public final class ConnectivityStreamHandler
        extends BroadcastReceiver
        implements EventStreamHandler {
    public final ConnectivityProvider provider;
    public final Context context;
    public final Handler handler;
    public ResultListener listener;
    public NetworkCallbackImpl networkCallback;

    public ConnectivityStreamHandler(Context context, ConnectivityProvider provider) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final void startListening(Object context, ResultListener listener) {
        this.listener = listener;
        // The API level chooses the subscription path, and stopListening makes the same check so
        // that it removes the same kind of registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkCallbackImpl networkCallback = new NetworkCallbackImpl(this);
            this.networkCallback = networkCallback;
            provider.connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            this.context.registerReceiver(this, intentFilter);
        }
        // The current status is sent straight away, so the listener has a value before the first
        // change arrives.
        this.dispatchStatus(provider.getStatus());
    }

    @Override
    public final void stopListening(Object context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkCallbackImpl networkCallback = this.networkCallback;
            // A null callback means nothing is registered, so a repeated stop call does nothing.
            if (networkCallback != null) {
                provider.connectivityManager.unregisterNetworkCallback(networkCallback);
                this.networkCallback = null;
            }
        } else {
            // Unregistering a receiver that was never registered throws, and that exception is
            // swallowed here.
            try {
                this.context.unregisterReceiver(this);
            } catch (Exception e) {
                // The receiver may not be registered.
            }
        }
    }

    public final void dispatchStatus(final ArrayList list) {
        // The list is wrapped in a TaskHandle and posted to the main-looper handler, so it is
        // delivered on the main thread whichever thread reported the change.
        TaskHandle task = new TaskHandle(this, 22, list);
        this.handler.post(task);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ResultListener listener = this.listener;
        // Broadcasts that arrive before startListening has stored a listener are ignored.
        if (listener != null) {
            listener.onSuccess(this.provider.getStatus());
        }
    }
}
