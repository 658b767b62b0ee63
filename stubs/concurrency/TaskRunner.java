/*
 * Stand-in for the embedded attribution tracker's task manager: only the members the tracker's code calls.
 */
package concurrency;

public interface TaskRunner {
}
