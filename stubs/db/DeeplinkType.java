/*
 * Stand-in for the embedded attribution tracker's deeplink request types; a smartlink query goes to the smartlink url of the service's endpoints, which the host sets from its config: only the members the tracker's code calls.
 */
package db;

import android.net.Uri;

import app.config2.EndpointConfig;

public enum DeeplinkType {
    Smartlink,
    Click;

    public static EndpointConfig endpoints = new EndpointConfig();

    public Uri getBaseUrl() {
        return this == Smartlink ? endpoints.smartlink : Uri.EMPTY;
    }
}
