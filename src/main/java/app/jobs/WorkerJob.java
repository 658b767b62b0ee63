package app.jobs;

import app.logging.TaggedLogger;
import jobcore.AbstractJob;
import scheduling.ExecutionThread;

import java.util.List;

/**
 * Abstract worker job of this library.
 */
public abstract class WorkerJob extends AbstractJob implements JobContract {
    /**
     * Job that runs on a worker thread with priority 2.
     *
     * @param desiredGrouping The grouping definition for this work.
     * @param logger          Logger to log activity from this instance.
     */
    
    public WorkerJob(final String name, final String id, final List desiredGrouping, final TaggedLogger logger) {
        // Runs on the worker thread with priority 2.
        super(name, id, desiredGrouping, 2, ExecutionThread.Worker, logger);
    }
    
    /**
     * Job with the given priority and execution thread.
     *
     * @param desiredGrouping The grouping definition for this work.
     * @param logger          Logger to log activity from this instance.
     */
    
    public WorkerJob(final String name, final List desiredGrouping, final int priority, ExecutionThread executionThread, final TaggedLogger logger) {
        // The id is always empty for jobs made this way.
        super(name, "", desiredGrouping, priority, executionThread, logger);
    }
}
