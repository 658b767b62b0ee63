/*
 * Stand-in for the embedded attribution tracker's job framework: a worker step's result: only the members the tracker's code calls.
 */
package app.execution;

public final class JobResult {

    public static JobResult complete() {
        return new JobResult();
    }
}
