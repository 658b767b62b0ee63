/*
 * Makes a dependency wait until the clicks queue has stayed empty for the remote config's network
 * timeout, counted from the queue's lastTimeMillis. run reports blocked while clicks remain,
 * returns waitFor until the deadline, and aborts once the deadline has passed or the session state
 * is stopped.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import util.TimeUtil;

import dependency.JobResult;

import app.diagnostics.DiagnosticLog;

import app.jobs.BaseJob;
import app.jobs.JobContext;
import app.jobs.JobNames;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import state.SessionState;

import task.JobInput;

import tracker.Tracker;


/**
 * A job which waits for click events to finish being processed.
 * <p>
 * The click timeout does not begin counting until there are no clicks left in the queue.
 */
public final class PayloadTimeoutJob
    extends BaseJob {

    @NonNull
    public static final String jobName = JobNames.DEPENDENCY_CLICK_TRACKING_WAIT;

    @NonNull
    public final static TaggedLogger logger;

    static {
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    public PayloadTimeoutJob() {
        super(logger, jobName);
    }

    @NonNull
    @Override
    public final JobResult prepare(@NonNull JobInput input) {
        return JobResult.proceed();
    }

    @NonNull
    @Override
    public final JobResult run(@NonNull JobInput input) {
        final JobContext ctx = (JobContext) input;

        final SessionState state = (SessionState) ctx.state;
        final boolean stopped;
        // The stopped flag is copied under the session state's lock, so the decision below uses
        // one consistent value.
        synchronized (state) {
            stopped = state.stopped;
        }

        // once stopped there is no waiting for clicks
        if (!stopped) {
            Tracker t = (Tracker) ctx.repository;

            if (t.getClicksQueue().size() > 0) {
                return JobResult.blocked();
            }

            final long startTimeMillis = t.getClicksQueue().lastTimeMillis();
            // For example, with a timeout that converts to 10000 ms and a lastTimeMillis of 5000,
            // the deadline is 15000; at a clock of 12000 the job waits 3000 ms.
            final long endTime = TimeUtil.secondsToMillis(t.getIdentityModule().getRemoteConfig().network.timeoutSeconds) + startTimeMillis;

            if (System.currentTimeMillis() <= endTime) {
                return JobResult.waitFor(endTime - System.currentTimeMillis());
            }
        }

        return JobResult.abort();
    }
}
