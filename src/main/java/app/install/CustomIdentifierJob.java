/*
 * Sets or removes one named entry in the tracker's custom device identifiers, unless consent is
 * restricted. execute takes the module's identifier map, puts or removes the name, and hands the
 * map back through the module setter. onComplete then sends the module's current identifiers
 * through the executor's identifier sender. It does not check the success or cancel flags it
 * receives.
 */
package app.install;

import data.IdentifierMap;
import data.IdentifierSource;
import data.IdentifierValue;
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
import tracker.Tracker;

import java.util.Arrays;

/**
 * Job that sets or clears a custom device identifier
 */
public final class CustomIdentifierJob extends WorkerJob {
    public static final String jobName = JobNames.REGISTER_CUSTOM_IDENTIFIER;
    public static final TaggedLogger logger;
    /**
     * Null marks this job as a removal of the named entry rather than a set.
     */
    public final IdentifierValue value;
    public final String name;

    static {
        final DiagnosticLogger baseLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(baseLogger, "Tracker", jobName);
    }

    /**
     * The source is stored as the value; building the job with a null source makes it clear the
     * identifier called name.
     */
    public CustomIdentifierJob(final String name, final IdentifierSource identifierSource) {
        super(jobName, Arrays.asList(JobNames.GROUP_PUBLIC_API_PRIORITY), 2, ExecutionThread.Worker, logger);
        this.name = name;
        this.value = identifierSource;
    }

    @Override
    public final JobResult execute(final RunContext runContext, final JobOptions options) {
        final JobContext context = (JobContext) runContext;
        // Under restricted consent the map is left untouched and the run still reports success.
        if (((Tracker) context.tracker).isConsentRestricted()) {
            logger.verbose("Consent restricted, ignoring");
            return JobResult.success();
        }

        final Tracker tracker = (Tracker) context.tracker;
        final IdentifierMap customIdentifiers = tracker.getDeviceModule().getCustomIdentifiers();

        if (value != null) {
            logger.verbose("Set custom device identifier with name " + name);
            customIdentifiers.put(name, value);
        } else {
            logger.verbose("Cleared custom device identifier with name " + name);
            customIdentifiers.remove(name);
        }
        // Writing the map back through the setter makes the change part of the module state that
        // onComplete later reads and sends.
        tracker.getDeviceModule().setCustomIdentifiers(customIdentifiers);

        return JobResult.success();
    }

    @Override
    public final void onComplete(final RunContext runContext, final Object output,
                                 final boolean didSucceed, final boolean wasCanceled) {
        // Sends the whole map read from the module, not only the entry this job changed,
        // regardless of didSucceed or wasCanceled.
        final JobContext context = (JobContext) runContext;
        ((JobExecutor) context.executor).getIdentifierSender().send(((Tracker) context.tracker).getDeviceModule().getCustomIdentifiers());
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
