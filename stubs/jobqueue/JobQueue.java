/*
 * Stand-in for the embedded attribution tracker's job framework: a job queue: only the members the tracker's code calls.
 */
package jobqueue;

public interface JobQueue extends JobQueueApi {
}
