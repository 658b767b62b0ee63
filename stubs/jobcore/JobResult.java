/*
 * Stand-in for the embedded attribution tracker's job framework: a job's result: only the members the tracker's code calls.
 */
package jobcore;

public final class JobResult {

    public static JobResult create() {
        return new JobResult();
    }
}
