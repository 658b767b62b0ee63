/*
 * Drains the Tracker's clicks event queue by handing each pass to ClickQueueHelper.queue with a
 * running index. start registers the job as a listener on that queue, and each Add event it
 * receives calls requeue. isComplete reports true once the queue is empty.
 */
package app.deeplink;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clicks.ClickQueueHelper;

import db.EventQueue;
import db.QueueListener;

import app.diagnostics.DiagnosticLog;

import events.JobEvent;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import scheduling.ExecutionThread;

import task.JobInput;

import tracker.Tracker;


import worker.JobAction;
import worker.JobOutcome;
import worker.JobTimeout;

import java.util.Arrays;

public final class ClickPayloadJob
    extends WorkerJob
    implements QueueListener {

    @NonNull
    public static final String jobName;

    @NonNull
    public final static TaggedLogger logger;

    static {
        jobName = "JobPayloadQueueClicks";
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    /**
     * Index passed to ClickQueueHelper.queue; it starts at 1, advances only when the helper's
     * result says so, and reset returns it to 1.
     */
    public int nextIndex = 1;

    public ClickPayloadJob() {
        super(jobName, Arrays.asList(
            JobNames.PROCESS_STANDARD_DEEPLINK,
            JobNames.GROUP_PAYLOAD_QUEUE_BASE
        ), 1, ExecutionThread.IO, logger);
    }

    @NonNull
    @Override
    public final JobOutcome run(@NonNull JobInput input, @NonNull JobAction action) {
        final JobContext ctx = (JobContext) input;

        // The index is read before the call, so a run that reports success has sent index n and
        // leaves nextIndex at n + 1 for the next run.
        final int count = nextIndex;

        final EventQueue q = ((Tracker) ctx.repository).getClicksQueue();

        final Pair<Boolean, JobOutcome> result = ClickQueueHelper.queue(
            logger,
            count,
            ctx,
            q
        );

        if (result.first) {
            nextIndex++;
        }

        return result.second;
    }

    @Override
    public final void reset(@NonNull JobInput input) {
        nextIndex = 1;
    }

    @NonNull
    @Override
    public final JobTimeout start(@NonNull JobInput input) {
        final Tracker t = (Tracker) ((JobContext) input).repository;
        final EventQueue q = t.getClicksQueue();

        // Registering here is what lets onEvent requeue the job whenever clicks are added after it
        // started; no timeout is set.
        q.addListener(this);

        return JobTimeout.none();
    }

    @Override
    public final boolean isComplete(@NonNull JobInput input) {
        final Tracker t = (Tracker) ((JobContext) input).repository;
        final EventQueue q = t.getClicksQueue();

        return q.size() == 0;
    }

    @Override
    public final void onResult(@NonNull JobInput input, @Nullable Object value, boolean cancelled, boolean cleanup) {
        // no-op
    }

    @Override
    public final void onEvent(@NonNull JobEvent event) {
        // Only Add events lead to a requeue; every other queue event is ignored.
        if (event != JobEvent.Add) {
            return;
        }
        requeue();
    }
}
