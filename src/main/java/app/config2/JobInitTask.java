/*
 * Runs as a worker job whose own work is empty: runJob completes at once, and the effect happens
 * in onJobFinished. On a successful finish, if a callback was given, it reads the cache restore
 * flag from the tracker's remote config, wraps it in InitParams inside a TaskHandle and hands that
 * to the task runner; it then stamps lastRunTime. isDue compares that stamp with the identity
 * module's config update time, and getStartResult always allows a start.
 */
package app.config2;

import app.callbacks.InitCallback;
import app.diagnostics.DiagnosticLog;
import app.execution.JobParameters;
import app.execution.JobResult;
import app.execution.StartDecision;
import app.init.InitParams;
import app.jobs.JobContext;
import app.jobs.WorkerJob;
import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;
import tasks.TaskHandle;
import app.tasks.TaskRunner;
import app.work.WorkerContext;
import com.google.firebase.messaging.w_2;
import java.util.Arrays;
import scheduling.ExecutionThread;
import tracker.Tracker;

public final class JobInitTask extends WorkerJob {
    public static final String jobName = "JobInitCompleted";
    public static final TaggedLogger logger;

    static {
        DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        // Tagged "Tracker" plus this job's name.
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    public final InitCallback callback;
    /**
     * Wall-clock milliseconds of the last successful finish; at its starting value 0, isDue is
     * true only if getConfigUpdatedAt returns a negative value.
     */
    public long lastRunTime = 0;

    public JobInitTask(InitCallback callback) {
        super(
            jobName,
            Arrays.asList("JobInit"),
                1,
                ExecutionThread.IO,
            logger
        );
        this.callback = callback;
    }

    @Override
    public final JobResult runJob(WorkerContext context, JobParameters params) {
        return JobResult.complete();
    }

    @Override
    public final void onJobFinished(WorkerContext context, Object result, boolean success, boolean jobError) {
        // The casts assume a JobContext whose repository is a Tracker; any other type throws
        // ClassCastException.
        JobContext ctx = (JobContext) context;
        if (success) {
            TaskRunner taskRunner = ctx.settings.taskRunner;
            Tracker tracker = (Tracker) ctx.repository;
            SdkRemoteConfig remoteConfig = tracker.getIdentityModule().getRemoteConfig();

            if (this.callback != null) {
                boolean rcRestoreEnabled = remoteConfig.init.cache.restoreEnabled;
                TaskHandle t = new TaskHandle(this, 18, new InitParams(rcRestoreEnabled));
                ((w_2) taskRunner).J(t);
            }

            // Stamped on every successful finish, whether or not a callback was present.
            lastRunTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onStop(WorkerContext context) {

    }

    @Override
    public final StartDecision getStartResult(WorkerContext context){
        return StartDecision.allow();
    }

    @Override
    public final boolean isDue(WorkerContext context) {
        Tracker tracker = (Tracker)((JobContext)context).repository;

        long jobWaitDuration = tracker.getIdentityModule().getConfigUpdatedAt();
        return lastRunTime > jobWaitDuration;
    }
}
