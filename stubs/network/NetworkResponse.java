/*
 * Stand-in for the embedded attribution tracker's network response: only the members the tracker's code calls.
 */
package network;

import data.DataObject;

public final class NetworkResponse {
    public final boolean success;
    public final Object body;
    public final DataObject headers;
    public final String details;

    public NetworkResponse(boolean success, Object body, DataObject headers, String details) {
        this.success = success;
        this.body = body;
        this.headers = headers;
        this.details = details;
    }

    public static NetworkResponse failure(String details) {
        return new NetworkResponse(false, null, null, details);
    }
}
