/*
 * Stand-in for the embedded attribution tracker's task manager, as the settings hold it: only the members the tracker's code calls.
 */
package app.tasks;

public interface TaskRunner extends tasks.TaskRunner {
}
