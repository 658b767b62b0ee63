/*
 * Stand-in for the embedded attribution tracker's job framework: a dependency job's answer: only the members the tracker's code calls.
 */
package dependency;

public final class JobResult {
    public static final int PROCEED = 0, ABORT = 1, BLOCKED = 2, WAIT = 3;

    public final int kind;
    public final long waitMillis;

    public JobResult(int kind, long waitMillis) {
        this.kind = kind;
        this.waitMillis = waitMillis;
    }

    public static JobResult proceed() {
        return new JobResult(PROCEED, 0);
    }

    public static JobResult abort() {
        return new JobResult(ABORT, 0);
    }

    public static JobResult blocked() {
        return new JobResult(BLOCKED, 0);
    }

    public static JobResult waitFor(long millis) {
        return new JobResult(WAIT, millis);
    }
}
