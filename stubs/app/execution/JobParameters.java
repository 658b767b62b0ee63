/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a worker step's parameters: only the members the tracker's code calls.
 */
package app.execution;

public interface JobParameters {
}
