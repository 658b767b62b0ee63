/*
 * Stand-in for the embedded attribution tracker's queued request; it has no network here and answers failure: only the members the tracker's code calls.
 */
package db;

import android.content.Context;
import android.net.Uri;

import network.NetworkResponse;

public final class Event {
    public final DeeplinkType type;
    public final long startMillis;
    public final String sessionId;
    public final long createdMillis;
    public final Uri uri;

    public Event(DeeplinkType type, long startMillis, String sessionId, long createdMillis, Uri uri) {
        this.type = type;
        this.startMillis = startMillis;
        this.sessionId = sessionId;
        this.createdMillis = createdMillis;
        this.uri = uri;
    }

    public static Event create(DeeplinkType type, long startMillis, String sessionId, long createdMillis, Uri uri) {
        return new Event(type, startMillis, sessionId, createdMillis, uri);
    }

    public NetworkResponse send(Context context, int attempt, long timeoutMillis) {
        return NetworkResponse.failure("no network");
    }
}
