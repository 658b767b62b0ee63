/*
 * Answers connectivity channel calls: a call named "check" gets the provider's current status list
 * as its result, and any other method name is reported as not implemented.
 */
package app.connectivity;

import java.util.ArrayList;

import channel.CallHandler;
import channel.CallResult;
import channel.ChannelCall;

import network.ConnectivityProvider;

import reply.ChannelReply;

public final class ConnectivityMethodHandler
        implements CallHandler {
    public final ConnectivityProvider provider;

    public ConnectivityMethodHandler(ConnectivityProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onMethodCall(ChannelCall call, CallResult result) {
        final String method = call.method;
        // The result is cast to ChannelReply on both branches, so a CallResult of another type
        // would throw ClassCastException.
        if ("check".equals(method)) {
            ArrayList status = provider.getStatus();
            ((ChannelReply) result).sendResult(status);
        } else {
            ((ChannelReply) result).sendNotImplemented();
        }
    }
}
