/*
 * Runs on the IO thread to drain the tracker's session payload queue, after the dependency jobs
 * listed in the constructor. runJob passes the current session counter to
 * PayloadQueueProcessor.process, advances the counter only when the processor's Boolean flag is
 * true, and returns the processor's JobResult. finish registers this job on the session queue, so
 * onEventAdded can restart it, and resetSessions puts the counter back to 1. Every method casts
 * its parameters to JobContext and the repository to Tracker.
 */
package jobqueue;

import android.util.Pair;

import db.PayloadQueue;
import db.PayloadQueueListener;

import app.diagnostics.DiagnosticLog;

import events.ChangeType;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import params.JobParameters;

import processing.PayloadQueueProcessor;

import results.JobResult;
import results.JobState;
import results.PhaseResult;

import scheduling.ExecutionThread;

import java.util.Arrays;

import tracker.Tracker;


public final class PayloadQueueSessionsJob extends WorkerJob implements PayloadQueueListener {

    public static final String JOB_NAME = "JobPayloadQueueSessions";

    public static final TaggedLogger LOGGER;

    /**
     * Session id handed to the processor; after two runs whose flag was true, the third run passes
     * 3.
     */
    public int nextSessionId = 1;

    static {
        DiagnosticLogger logger = DiagnosticLog.getLogger();
        LOGGER = new TaggedLogger(logger, "Tracker", JOB_NAME);
    }

    public PayloadQueueSessionsJob() {
        // ExecutionThread.IO is the only policy whose allowsParallel is false.
        super(JOB_NAME, Arrays.asList(
                        JobNames.DEPENDENCY_CLICK_TRACKING_WAIT,
                        JobNames.DEPENDENCY_IDENTITY_LINK_TRACKING_WAIT,
                        "JobPayloadQueueClicks",
                        JobNames.GROUP_PAYLOAD_QUEUE_BASE
                ),
                1,
                ExecutionThread.IO,
                LOGGER);
    }

    @Override
    public final void resetSessions(JobParameters context) {
        nextSessionId = 1;
    }

    @Override
    public final void onEventAdded(ChangeType event) {
        // Only Add changes trigger restart; every other ChangeType is ignored.
        if (event != ChangeType.Add) {
            return;
        }
        restart();
    }

    // Listens to the session queue so that new payloads restart the job
    @Override
    public final PhaseResult finish(JobParameters context) {
        JobContext jobContext = (JobContext) context;
        Tracker tracker = (Tracker) jobContext.repository;
        PayloadQueue sessionQueue = tracker.getSessionQueue();
        sessionQueue.addListener(this);
        return PhaseResult.create();
    }

    @Override
    public final boolean isQueueEmpty(JobParameters context) {
        JobContext jobContext = (JobContext) context;
        Tracker tracker = (Tracker) jobContext.repository;
        PayloadQueue sessionQueue = tracker.getSessionQueue();
        return sessionQueue.length() == 0;
    }

    @Override
    public final JobResult runJob(JobParameters context, JobState ignore) {
        JobContext jobContext = (JobContext) context;
        final Tracker tracker = (Tracker) jobContext.repository;
        final int sessionId = nextSessionId;
        final PayloadQueue sessionQueue = tracker.getSessionQueue();
        // The raw Pair must hold a Boolean first and a JobResult second, or the casts below throw
        // ClassCastException; a null flag throws on unboxing.
        final Pair pair = PayloadQueueProcessor.process(LOGGER, sessionId, jobContext, sessionQueue);
        final boolean shouldUseSessionId = (Boolean) pair.first;
        if (shouldUseSessionId) {
            nextSessionId += 1;
        }
        return (JobResult) pair.second;
    }

    @Override
    public final void onJobResult(JobParameters context, Object jobResult, boolean stopJob, boolean retryCurrentPayload) {
    }
}
