/*
 * Processes the tracker's updates queue through PayloadBuilder using a running sequence number,
 * and runs again whenever an item is added. prepare registers the job as a listener on that queue,
 * and onQueueChanged requeues it only on additions. The sequence starts at 1, advances only when
 * the builder says so, and returns to 1 on reset. canRun reports true only while the queue is
 * empty.
 */
package app.install;

import android.util.Pair;

import db.PayloadQueueListener;
import db.UpdatesQueue;
import app.diagnostics.DiagnosticLog;
import events.QueueChangeType;
import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;
import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;
import payload.PayloadBuilder;
import runtime.RunContext;
import scheduling.ExecutionThread;
import task.JobOptions;
import task.JobReadiness;
import task.JobResult;
import tracker.Tracker;

import java.util.Arrays;

/**
 * Job that processes the payload queue and is requeued when payloads are added
 */
public final class PayloadQueueJob extends WorkerJob implements PayloadQueueListener {
    public static final String jobName = "JobPayloadQueueUpdates";
    public static final TaggedLogger logger;
    /**
     * Next sequence number passed to the builder, kept across runs of this instance and changed
     * only by execute and onReset.
     */
    public int sequence = 1;

    static {
        final DiagnosticLogger baseLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(baseLogger, "Tracker", jobName);
    }

    public PayloadQueueJob() {
        super(jobName, Arrays.asList(JobNames.GROUP_PAYLOAD_QUEUE_BASE), 1, ExecutionThread.IO, logger);
    }

    @Override
    public final void onQueueChanged(final QueueChangeType changeType) {
        // Removals and any other change types do not trigger a new run.
        if (changeType == QueueChangeType.Add) {
            requeue();
        }
    }

    @Override
    public final JobResult execute(final RunContext runContext, final JobOptions options) {
        final JobContext context = (JobContext) runContext;
        int sequence = this.sequence;
        final UpdatesQueue updatesQueue = ((Tracker) context.tracker).getUpdatesQueue();
        // The pair's first element says whether the sequence number was used, and its second is
        // the result this run returns.
        final Pair<Boolean, JobResult> result = PayloadBuilder.build(logger, sequence, context, updatesQueue);

        if (result.first) {
            // Example: with sequence 1 and first true, the next run passes 2; with first false,
            // the next run passes 1 again.
            this.sequence++;
        }

        return result.second;
    }

    @Override
    public final void onComplete(final RunContext runContext, final Object output,
                                 final boolean didSucceed, final boolean wasCanceled) {
        // Do nothing
    }

    @Override
    public final void onReset(final RunContext runContext) {
        // Numbering restarts from 1 after a reset.
        sequence = 1;
    }

    @Override
    public final JobReadiness prepare(final RunContext runContext) {
        ((Tracker) ((JobContext) runContext).tracker).getUpdatesQueue().addListener(this);
        return JobReadiness.ready();
    }

    @Override
    public final boolean canRun(final RunContext runContext) {
        final UpdatesQueue payloadQueue = ((Tracker) ((JobContext) runContext).tracker).getUpdatesQueue();
        return payloadQueue.size() == 0;
    }
}
