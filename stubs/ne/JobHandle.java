/*
 * Stand-in for kotlinx.coroutines' Job as the obfuscated callers hold it: a = cancel.
 */
package ne;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
