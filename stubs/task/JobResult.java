/*
 * Stand-in for the embedded attribution tracker's job framework: an execute step's result: only the members the tracker's code calls.
 */
package task;

public final class JobResult {

    public static JobResult success() {
        return new JobResult();
    }
}
