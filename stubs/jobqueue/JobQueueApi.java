/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a job queue: only the members the tracker's code calls.
 */
package jobqueue;

public interface JobQueueApi {
}
