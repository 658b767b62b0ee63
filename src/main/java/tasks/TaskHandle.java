/*
 * A runnable that does one job chosen by kind. Kinds 12 and 18 (the tracker restarting a job by name,
 * telling its init callback) do nothing without the tracker's job controller.
 */
package tasks;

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
    public void run() {
    }
}
