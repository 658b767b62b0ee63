/*
 * Stand-in for the embedded attribution tracker's job framework: the base of a dependency job: only the members the tracker's code calls.
 */
package jobbase;

import app.logging.TaggedLogger;
import dependency.JobResult;
import task.JobInput;

public abstract class JobBase {
    public final TaggedLogger logger;
    public final String name;

    protected JobBase(TaggedLogger logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public abstract JobResult prepare(JobInput input);

    public abstract JobResult run(JobInput input);

    public void onComplete(JobInput input, boolean completed) {
    }
}
