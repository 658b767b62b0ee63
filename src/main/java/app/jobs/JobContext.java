/*
 * Gathers the services a job works with into one object whose references are fixed at
 * construction, while the base class receives the configuration's context.
 */
package app.jobs;

import config.JobConfig;
import filter.JobFilter;
import filter.JobFilterApi;
import jobcontext.JobContextBase;
import jobqueue.JobQueue;
import jobqueue.JobQueueApi;
import logs.LogSink;
import service.ContextService;
import service.ContextServiceApi;
import tracker.TrackerApi;
import tracking.TrackerBase;

/**
 * Job context with additional properties.
 */
public final class JobContext extends JobContextBase {
    public final TrackerBase profile;
    public final JobConfig cfg;
    public final JobFilterApi filter;
    public final JobQueueApi queue;
    public final ContextServiceApi service;
    public final LogSink tracker;

    /**
     * Construct a job context.
     */
    
    public JobContext(
            final TrackerApi profile,
            final JobConfig cfg,
            final JobFilter filter,
            final JobQueue queue,
            final ContextService service,
            final LogSink tracker
    ) {
        // The base is built from cfg.context before any field is assigned, so a null cfg throws
        // before this object holds anything.
        super(cfg.context);
        this.profile = profile;
        this.cfg = cfg;
        this.filter = filter;
        this.queue = queue;
        this.service = service;
        this.tracker = tracker;
    }
}
