/*
 * A runnable that does one job chosen by kind: 22 sends a connectivity status list to the
 * listener of a ConnectivityStreamHandler.
 */
package tasks;

import java.util.ArrayList;

import app.connectivity.ConnectivityStreamHandler;

public final class TaskHandle implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TaskHandle(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22:
                ((ConnectivityStreamHandler) this.owner).listener.onSuccess((ArrayList) this.argument);
                break;
            default:
                break;
        }
    }
}
