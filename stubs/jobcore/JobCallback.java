/*
 * Stand-in for the embedded attribution tracker's job framework: a job's callback: only the members the tracker's code calls.
 */
package jobcore;

public interface JobCallback {
}
