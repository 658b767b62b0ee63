/*
 * Stand-in for a Flutter firebase_messaging plugin callback that answers a permission request;
 * the host's permission flow is not rebuilt, so it only keeps what it is given.
 */
package callbacks;

import java.util.HashMap;

import tasks.TaskSource;

public final class ResultCallback {
    public final HashMap response;
    public final int kind;
    public final TaskSource source;

    public ResultCallback(HashMap response, int kind, TaskSource source) {
        this.response = response;
        this.kind = kind;
        this.source = source;
    }
}
