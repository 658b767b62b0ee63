/*
 * Applies a new limit-ad-tracking flag to the tracker's device module, but only when it differs
 * from the stored one. execute compares the two flags and sends the new one through the executor's
 * identifier sender. It then stores the flag through the module setter and records and persists
 * the time of the change while holding a lock on the module. A run whose flag is unchanged ends
 * successfully with nothing sent or written, and the completion and reset hooks do nothing.
 */
package app.install;

import app.diagnostics.DiagnosticLog;
import execution.JobExecutor;
import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;
import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;
import runtime.RunContext;
import scheduling.ExecutionThread;
import task.JobOptions;
import task.JobReadiness;
import task.JobResult;
import tracker.DeviceModule;
import tracker.Tracker;

import java.util.Arrays;

/**
 * Job that updates the app limit ad tracking setting
 */
public final class AppLimitAdTrackingJob extends WorkerJob {
    public static final String jobName = JobNames.SET_APP_LIMIT_AD_TRACKING;
    public static final TaggedLogger logger;
    /**
     * Requested flag, fixed at construction; each job instance carries exactly one value to apply.
     */
    public final boolean limitAdTracking;

    static {
        final DiagnosticLogger baseLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(baseLogger, "Tracker", jobName);
    }

    public AppLimitAdTrackingJob(boolean limitAdTracking) {
        super(jobName, Arrays.asList(JobNames.GROUP_PUBLIC_API_PRIORITY), 2, ExecutionThread.Worker, logger);
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public final JobResult execute(final RunContext runContext, final JobOptions options) {
        final JobContext context = (JobContext) runContext;
        // Read before any write, so the comparison sees the flag as it stood when the run started.
        final boolean previousLimitAdTracking = ((Tracker) context.tracker).getDeviceModule().getLimitAdTracking();

        // Example: stored true and requested true ends here, while stored false and requested true
        // goes on to send, store and timestamp.
        if (previousLimitAdTracking == limitAdTracking) {
            logger.verbose("App Limit Ad Tracking value did not change, ignoring");
            return JobResult.success();
        }

        // Send
        ((JobExecutor) context.executor).getIdentifierSender().sendLimitAdTracking(limitAdTracking);

        // Update module
        ((Tracker) context.tracker).getDeviceModule().setLimitAdTracking(limitAdTracking);
        final DeviceModule deviceModule = ((Tracker) context.tracker).getDeviceModule();
        final long currentTimeMillis = System.currentTimeMillis();
        // The in-memory timestamp and its persisted copy change together under the module's lock,
        // as seen by any other code that also synchronizes on this module.
        synchronized (deviceModule) {
            deviceModule.limitAdTrackingUpdatedTimeMillis = currentTimeMillis;
            deviceModule.prefs.putLong(currentTimeMillis, "install.app_limit_ad_tracking_updated_time_millis");
        }

        return JobResult.success();
    }

    @Override
    public final void onComplete(final RunContext runContext, final Object output,
                                 final boolean didSucceed, final boolean wasCanceled) {
        // Do nothing
    }

    @Override
    public final void onReset(final RunContext runContext) {
        // Do nothing
    }

    @Override
    public final JobReadiness prepare(final RunContext runContext) {
        return JobReadiness.ready();
    }

    @Override
    public final boolean canRun(final RunContext runContext) {
        return false;
    }
}
