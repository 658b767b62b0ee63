/*
 * Stand-in for the Play services task a listener registration returns; without the host there is
 * no task to continue.
 */
package api;

import java.util.concurrent.Executor;

public final class ListenerCall {
    public tasks.TaskHandle chain(Executor executor, Object continuation) {
        return null;
    }
}
