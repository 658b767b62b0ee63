/*
 * Stand-in for the embedded attribution tracker's job framework: the type of an execute step's options: only the members the tracker's code calls.
 */
package task;

public interface JobOptions {
}
