package app.jobs;

import app.logging.TaggedLogger;
import jobcontext.JobContextBase;
import jobcore.JobCallback;
import jobcore.JobOptions;
import jobcore.JobResult;
import scheduling.ExecutionThread;

import java.util.List;

/**
 *  Job to be run on an IO thread.
 */
public abstract class IoJob extends WorkerJob {
    /**
     * Job that is to be run on an IO thread.
     *
     * @param name            The name of this job.
     * @param desiredGrouping The grouping definition for this work.
     * @param logger          Logger to log activity from this instance.
     */
    
    public IoJob(final String name, final List desiredGrouping, final TaggedLogger logger) {
        // Priority 1 on the IO thread.
        super(name, desiredGrouping, 1, ExecutionThread.IO, logger);
    }
    
    /**
     * Specifies whether the job is active and should be processed.
     *
     * @param jobContext        The content from which this was created.
     * @return Always true.
     */
    
    @Override
    public final boolean isActive(JobContextBase jobContext) {
        return true;
    }
    
    /**
     * Performs the job action.
     *
     * @param jobContext The job context from which this work is executed.
     * @return A default job result.
     */
    
    @Override
    public final JobResult perform(JobContextBase jobContext, JobCallback cb) {
        return JobResult.create();
    }
    
    /**
     * Handles the job results; does nothing here.
     *
     * @param jobContext        The content from which this was created.
     * @param out              The work results that were processed.
     * @param tracking          Value which indicates whether tracking is enabled.
     */
    
    @Override
    public final void applyResult(JobContextBase jobContext, Object out, final boolean tracking, boolean publishChangedMetrics) {
    }
    
    /**
     * Returns the job options.
     *
     * @param jobContext The job context from which this work is executed.
     * @return Default option definitions for this job execution.
     */
    
    @Override
    public final JobOptions getOptions(JobContextBase jobContext) {
        return JobOptions.create();
    }
    
    /**
     * The work life cycle start function; does nothing here.
     *
     * @param jobContext The job context from which this work is executed.
     */
    
    @Override
    public final void onStart(JobContextBase jobContext) {
    }
    
}
