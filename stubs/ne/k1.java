/*
 * Obfuscated name of kotlinx.coroutines' JobImpl: a new Job with a parent; s = plus, the Job
 * added to a coroutine context.
 */
package ne;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class k1 {
    public final Job job;

    public k1(Job parent) {
        job = JobKt.Job(parent);
    }

    public CoroutineContext s(CoroutineContext context) {
        return job.plus(context);
    }
}
