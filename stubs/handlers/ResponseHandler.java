/*
 * Stand-in for the embedded attribution tracker's network response handler: only the members the tracker's code calls.
 */
package handlers;

public final class ResponseHandler {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }
}
