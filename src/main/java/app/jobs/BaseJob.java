package app.jobs;

import app.logging.TaggedLogger;
import jobbase.JobBase;

/**
 * Base of the dependency jobs: the logger and the job name go to the framework's base.
 */
public abstract class BaseJob extends JobBase implements JobDefinition {
    protected BaseJob(TaggedLogger logger, String name) {
        super(logger, name);
    }
}
