/*
 * Stand-in for the embedded attribution tracker's job framework: the type of the job runner: only the members the tracker's code calls.
 */
package worker;

public interface JobRunner {
}
