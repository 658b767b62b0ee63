/*
 * Adds a domain to the DeeplinkExecutor's domain map, which StandardDeeplinkJob.unwrapPath checks
 * before resolving a link through redirects. run does all the work on a worker thread with no
 * timeout, and reset and onResult do nothing.
 */
package app.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.diagnostics.DiagnosticLog;

import executor.DeeplinkExecutor;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import scheduling.ExecutionThread;

import task.JobInput;


import worker.JobAction;
import worker.JobOutcome;
import worker.JobTimeout;

import java.util.Arrays;
import java.util.Locale;

/**
 * Registers a domain whose links are unwrapped before a deeplink is processed.
 */
public final class DomainEnableJob
    extends WorkerJob {

    @NonNull
    public static final String jobName = JobNames.REGISTER_DEEPLINK_WRAPPER_DOMAIN;

    @NonNull
    public final static TaggedLogger logger;

    static {
        final DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    /**
     * Kept as given by the caller; lower-casing happens only when the domain is written into the
     * executor's map.
     */
    @NonNull
    public final String domain;

    public DomainEnableJob(@NonNull String domain) {
        super(jobName, Arrays.asList(
            JobNames.GROUP_PUBLIC_API_PRIORITY
        ), 2, ExecutionThread.Worker, logger);

        this.domain = domain;
    }

    @NonNull
    @Override
    public final JobOutcome run(@NonNull JobInput input, @NonNull JobAction action) {
        final DeeplinkExecutor deeplinkExecutor = (DeeplinkExecutor) ((JobContext) input).executor;

        // domains are stored lower case so lookups ignore case
        synchronized (deeplinkExecutor) {
            deeplinkExecutor.domains.put(domain.toLowerCase(Locale.US), Boolean.TRUE);
        }

        return JobOutcome.empty();
    }

    @Override
    public final boolean isComplete(@NonNull JobInput input) {
        return false;
    }

    @Override
    public final void reset(@NonNull JobInput input) {

    }

    @NonNull
    @Override
    public final JobTimeout start(@NonNull JobInput input) {
        return JobTimeout.none();
    }

    @Override
    public final void onResult(@NonNull JobInput input, @Nullable Object v, boolean cancelled, boolean cleanup) {

    }
}
