/*
 * Stand-in for the embedded attribution tracker's job framework: a job's interface: only the members the tracker's code calls.
 */
package jobcore;

public interface JobApi {
}
