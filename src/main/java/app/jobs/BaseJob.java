package app.jobs;

import jobbase.JobBase;

/**
 * Both base arguments are passed as null for every subclass.
 */
public abstract class BaseJob extends JobBase implements JobDefinition {
    protected BaseJob() {
        super(null, null);
    }
}
