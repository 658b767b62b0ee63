/*
 * Stand-in for a Flutter firebase_messaging plugin callback that reports a permission request's
 * error; it only keeps what it is given.
 */
package errors;

import tasks.TaskSource;

public final class ErrorCallback {
    public final int kind;
    public final TaskSource source;

    public ErrorCallback(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }
}
