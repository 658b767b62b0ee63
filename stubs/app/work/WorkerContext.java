/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a worker step: only the members the tracker's code calls.
 */
package app.work;

public interface WorkerContext {
}
