/*
 * Resolves the deferred deeplink for a first launch and reports it to the caller's listener. run
 * decides by checking, in order, the SDK and feature switches, the first-launch flag, the deeplink
 * remote config with its prefetch data, and finally the install attribution held by the device
 * module. When attribution has not been retrieved yet, run requests it with this job as the
 * AttributionListener and returns GoAsync, and onAttribution later resumes the job. start bounds
 * the whole process with a timeout, and onResult turns the Pair of result and description into log
 * lines and a listener call.
 */
package app.deeplink;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import attribution.AttributionListener;
import attribution.AttributionResult;

import app.callback.ResultCallback;

import util.TimeUtil;
import com.google.firebase.messaging.w_2;

import data.DeeplinkData;

import db.DeeplinkType;

import app.diagnostics.DiagnosticLog;

import executor.DeeplinkExecutor;

import install.InstallAttribution;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import prefetch.PrefetchResult;

import requests.AttributionRequest;

import result.DeeplinkCallback;
import result.DeeplinkResult;

import scheduling.ExecutionThread;

import task.JobInput;
import task.JobRequester;

import tracker.DeviceModule;
import tracker.Tracker;


import worker.JobAction;
import worker.JobOutcome;
import worker.JobState;
import worker.JobTimeout;

import java.util.Arrays;

public final class DeferredDeeplinkJob
    extends WorkerJob
    implements AttributionListener {

    @NonNull
    public static final String jobName = JobNames.PROCESS_DEFERRED_DEEPLINK;

    @NonNull
    public static final TaggedLogger logger;

    static {
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    @NonNull
    public final DeeplinkCallback listener;

    /**
     * Caller-requested timeout in milliseconds; start clamps it between the remote config's query
     * timeout and its maximum timeout.
     */
    public final long timeoutMillis;

    public DeferredDeeplinkJob(long timeoutMillis, @Nullable ResultCallback listener) {
        super(jobName, Arrays.asList(
            JobNames.DEPENDENCY_POST_INSTALL_READY,
            JobNames.GROUP_PUBLIC_API_SETTERS
        ), 2, ExecutionThread.IO, logger);

        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @Override
    public final void onAttribution(AttributionResult result) {
        // A response that arrives after the job has finished, for example after a timeout, is
        // dropped instead of forcing a transition.
        if (!isRunning()) {
            logger.verbose("Already completed, ignoring install attribution response");
            return;
        }

        logger.verbose("Retrieved install attribution, resuming");

        // Moves the job into RunningAsync with a ResumeAsync outcome, ending the GoAsync wait that
        // run returned while the attribution request was outstanding.
        transition(new JobOutcome(JobAction.ResumeAsync, null, -1L), JobState.RunningAsync);
    }

    @NonNull
    @Override
    public final JobOutcome run(@NonNull JobInput input, @NonNull JobAction action) {
        final JobContext ctx = (JobContext) input;
        final Tracker t = (Tracker) ctx.repository;
        final Pair<DeeplinkResult, String> response;

        // Each branch of this chain fills response with a DeeplinkResult and a description for
        // onResult to log; only the attribution request branch returns early without one.
        if (t.getIdentityModule().getRemoteConfig().sdk.disabled) {
            logger.verbose("SDK disabled, aborting");
            response = new Pair<>(new DeeplinkResult(), "ignored because the sdk is disabled");
        } else if (!((DeeplinkExecutor) ctx.executor).isEnabled(DeeplinkType.Smartlink)) {
            logger.verbose("Payload disabled, aborting");
            response = new Pair<>(new DeeplinkResult(), "ignored because the feature is disabled");
        } else if (!t.getSessionModule().isFirstLaunch()) {
            logger.verbose("Not the first launch, aborting");
            response = new Pair<>(new DeeplinkResult(), "ignored because it's not the first launch");
        } else if (t.getIdentityModule().getRemoteConfig().deeplink.enabled) {
            final PrefetchResult prefetch = t.getIdentityModule().getRemoteConfig().deeplink.prefetch;
            // Prefetched data is preferred over install attribution when it exists and is marked
            // valid.
            if (prefetch != null && prefetch.valid) {
                logger.verbose("First launch, using init deeplink");
                final DeeplinkData data = (DeeplinkData) prefetch.data;
                response = new Pair<>(DeeplinkResult.create(data, ""), "from the prefetch service");
            } else {
                final DeviceModule deviceModule = t.getDeviceModule();
                final InstallAttribution attribution;
                // The attribution reference is read under the device module's lock, and the
                // branches below all use that one snapshot.
                synchronized (deviceModule) {
                    attribution = deviceModule.installAttribution;
                }

                // A retrievedMillis of zero or below means attribution has not been fetched yet;
                // the request carries this job so that the response reaches onAttribution.
                if (attribution.retrievedMillis <= 0L) {
                    logger.verbose("First launch, requesting install attribution");
                    final AttributionRequest request = new AttributionRequest(this);
                    ((JobRequester) getController().runner).requestAttribution(request);

                    return new JobOutcome(JobAction.GoAsync, null, -1L);
                } else if (attribution.attributed) {
                    logger.verbose("First launch, using install attribution");
                    // Only the deferred_deeplink bundle of the attribution data becomes the
                    // result; an install that is not attributed is treated as a reinstall and gets
                    // an empty result.
                    final DeeplinkData data = ((DeeplinkData) attribution.data).getBundle("deferred_deeplink", true);
                    response = new Pair<>(DeeplinkResult.create(data, ""), "from the attribution service");
                } else {
                    logger.verbose("First launch, reinstall, not using install attribution");
                    response = new Pair<>(new DeeplinkResult(), "ignored because it's not the first install");
                }
            }
        } else {
            logger.verbose("Deferred disabled, aborting");
            response = new Pair<>(new DeeplinkResult(), "ignored because the deferred feature is disabled");
        }

        return JobOutcome.ofPair(response);
    }

    @NonNull
    @Override
    public final JobTimeout start(@NonNull JobInput input) {
        final JobContext ctx = (JobContext) input;
        final long queryTimeout = TimeUtil.secondsToMillis(((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().deeplink.timeoutSeconds);
        final long maxTimeout = TimeUtil.secondsToMillis(((Tracker) ctx.repository).getIdentityModule().getRemoteConfig().deeplink.maxTimeoutSeconds);
        // For example, with a query timeout of 4000 ms and a maximum of 30000 ms, a caller value
        // of 1000 becomes 4000, 10000 stays 10000 and 60000 becomes 30000; if the maximum is below
        // the query timeout, the maximum wins.
        final long userTimeout = Math.min(maxTimeout, Math.max(queryTimeout, timeoutMillis));

        DiagnosticLog.log(logger, "Processing a deferred deeplink with a timeout of " + TimeUtil.millisToSeconds(userTimeout) + " seconds");

        // Math.max keeps the timeout at zero or above even when the configured values produce a
        // negative number.
        return new JobTimeout(Math.max(0L, userTimeout));
    }

    @Override
    public final boolean isComplete(@NonNull JobInput input) {
        return false;
    }

    @Override
    public final void onResult(@NonNull JobInput input, @Nullable Object value, boolean completed, boolean timedOut) {
        final JobContext ctx = (JobContext) input;
        final Pair<?, ?> v = (Pair<?, ?>) value;
        // A null value yields an empty DeeplinkResult and an empty description.
        final DeeplinkResult result = v != null ? (DeeplinkResult) v.first : new DeeplinkResult();
        String description = v != null ? (String) v.second : "";

        // On timeout the description is replaced, so the log reports the timeout instead of
        // whatever run produced.
        if (timedOut) {
            logger.verbose("Deeplink process timed out, aborting");
            description = "unavailable because the process request timed out";
        }

        final double duration = getElapsedSeconds();
        final double elapsedTime = getElapsedSeconds();
        // An empty url in the result is logged as the original destination, and any other url as
        // an enhanced one.
        final String destinationDescription = "".equals(result.url) ? "the original" : "an enhanced";

        DiagnosticLog.log(logger, "Completed processing a deferred deeplink at " + elapsedTime + " seconds with a duration of " + duration + " seconds");
        DiagnosticLog.log(logger, "Deeplink result was " + destinationDescription + " destination");
        DiagnosticLog.log(logger, "Deeplink result was " + description);

        logger.verbose("Process deeplink completed, notifying listener");

        ((w_2) ctx.settings.taskRunner).J(() -> notifyListener(result));
    }

    @Override
    public final void reset(@NonNull JobInput input) {
        // no op
    }

    private void notifyListener(@NonNull DeeplinkResult result) {
        listener.onDeeplink(result);
    }
}
