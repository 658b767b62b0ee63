/*
 * Makes a dependency wait out the attribution window, which runs from settings.startMillis for a
 * length set by the remote config. prepare always proceeds, and run returns abort, blocked or
 * waitFor. onComplete then calls schedule on the DeeplinkExecutor.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import util.TimeUtil;

import dependency.JobResult;

import app.diagnostics.DiagnosticLog;

import executor.DeeplinkExecutor;

import app.jobs.BaseJob;
import app.jobs.JobContext;
import app.jobs.JobNames;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import settings.AppSettings;

import task.JobInput;

import tracker.Tracker;


/**
 * A job that waits for the end of the attribution window.
 * <p>
 * While the settings are ready and enabled, this job waits until the attribution window period has passed,
 * or until the device module holds an install token, whichever comes first.
 */
public final class AttributionWindowJob
    extends BaseJob {

    @NonNull
    public static final String jobName = JobNames.DEPENDENCY_INSTANT_APP_DEEPLINK_PROCESSED;

    @NonNull
    public static final TaggedLogger logger;

    static {
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    public AttributionWindowJob() {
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

        // isReady is checked before enabled is read, and settings that are not ready or not
        // enabled abort instead of waiting.
        if (!ctx.settings.isReady()) {
            return JobResult.abort();
        }
        final AppSettings settings = ctx.settings;
        if (!settings.enabled) {
            return JobResult.abort();
        }

        final Tracker t = (Tracker) ctx.repository;

        // The window length below comes from the identity module's remote config, so until
        // identity is ready the job reports blocked rather than aborting.
        if (!t.getIdentityModule().isIdentityReady()) {
            return JobResult.blocked();
        }

        if (t.getDeviceModule().getInstallToken() != null) {
            return JobResult.abort();
        }

        // For example, if the window converts to 30000 ms and startMillis is 1000, endTime is
        // 31000; at a clock of 11000 run asks to wait 20000 ms, and once the clock passes 31000 it
        // aborts.
        final long durationMillis = TimeUtil.secondsToMillis(t.getIdentityModule().getRemoteConfig().attribution.windowSeconds);
        final long endTime = settings.startMillis + durationMillis;

        if (System.currentTimeMillis() <= endTime) {
            return JobResult.waitFor(endTime - System.currentTimeMillis());
        } else {
            return JobResult.abort();
        }
    }

    @Override
    public final void onComplete(@NonNull JobInput input, boolean completed) {
        final JobContext ctx = (JobContext) input;
        // Settings are read again here rather than relying on the checks made in run, and the
        // follow-up schedule call happens only for a completed job.
        if (completed && ctx.settings.isReady() && ctx.settings.enabled) {
            ((DeeplinkExecutor) ctx.executor).schedule(8);
        }
    }
}
