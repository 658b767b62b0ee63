/*
 * Stand-in for the embedded attribution tracker's job framework: a run step's outcome: only the members the tracker's code calls.
 */
package worker;

import android.util.Pair;

public final class JobOutcome {
    public final JobAction action;
    public final Object value;
    public final long delayMillis;

    public JobOutcome(JobAction action, Object value, long delayMillis) {
        this.action = action;
        this.value = value;
        this.delayMillis = delayMillis;
    }

    public static JobOutcome empty() {
        return new JobOutcome(JobAction.Run, null, -1L);
    }

    public static JobOutcome ofPair(Pair pair) {
        return new JobOutcome(JobAction.Run, pair, -1L);
    }
}
