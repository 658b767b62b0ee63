/*
 * Stand-in for the embedded attribution tracker's job framework: a job's options: only the members the tracker's code calls.
 */
package jobcore;

public final class JobOptions {

    public static JobOptions create() {
        return new JobOptions();
    }
}
