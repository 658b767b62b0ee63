/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a job step: only the members the tracker's code calls.
 */
package task;

public interface JobInput {
}
