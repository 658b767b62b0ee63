/*
 * Stand-in for the embedded attribution tracker's task's work, as a scheduled task runs it: only the members the tracker's code calls.
 */
package tasks;

public interface TaskStore {

    void reset();

    void execute();
}
