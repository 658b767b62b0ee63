/*
 * Stand-in for the embedded attribution tracker's job framework: whether an execute step may start: only the members the tracker's code calls.
 */
package task;

public final class JobReadiness {

    public static JobReadiness ready() {
        return new JobReadiness();
    }
}
