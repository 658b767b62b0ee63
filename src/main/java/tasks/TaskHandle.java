/*
 * A runnable that does one job chosen by kind: 12 has the tracker's job controller run the named
 * job again, 18 hands the init parameters to a JobInitTask's callback, 22 sends a connectivity
 * status list to the listener of a ConnectivityStreamHandler.
 */
package tasks;

import java.util.ArrayList;

import app.config2.JobInitTask;
import app.connectivity.ConnectivityStreamHandler;
import app.init.InitParams;

import job.JobController;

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
            case 12:
                ((JobController) this.owner).restartJob((String) this.argument);
                break;
            case 18:
                ((JobInitTask) this.owner).callback.onInit((InitParams) this.argument);
                break;
            case 22:
                ((ConnectivityStreamHandler) this.owner).listener.onSuccess((ArrayList) this.argument);
                break;
            default:
                break;
        }
    }
}
