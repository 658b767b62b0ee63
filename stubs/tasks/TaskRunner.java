/*
 * Stand-in for the embedded attribution tracker's task manager, as a profile holds it: only the members the tracker's code calls.
 */
package tasks;

public interface TaskRunner extends concurrency.TaskRunner {
}
