/*
 * Stand-in for the embedded attribution tracker's task manager's wrapper of a runnable: only the members the tracker's code calls.
 */
package handles;

public final class TaskHandle implements Runnable {
    public final Runnable runnable;

    public TaskHandle(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
