/*
 * Sets or removes one named entry in the tracker's custom values and persists the whole map.
 * Unlike the identifier job, no consent check gates the change. execute updates the map, then
 * assigns it to the module field and writes its JSON form to preferences under one lock on the
 * module. onComplete sends the module's current values through the executor's custom value sender
 * without checking the outcome flags.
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
import tracker.DeviceModule;
import tracker.Tracker;

import java.util.Arrays;

/**
 * Job that sets or clears a custom value
 */
public final class CustomValueJob extends WorkerJob {
    public static final String jobName = JobNames.REGISTER_CUSTOM_VALUE;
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
     * Building the job with a null source makes it clear the value called name.
     */
    public CustomValueJob(final String name, final IdentifierSource identifierSource) {
        super(jobName, Arrays.asList(JobNames.GROUP_PUBLIC_API_PRIORITY), 2, ExecutionThread.Worker, logger);
        this.name = name;
        this.value = identifierSource;
    }

    @Override
    public final JobResult execute(final RunContext runContext, final JobOptions options) {
        final JobContext context = (JobContext) runContext;
        final IdentifierMap customValues = ((Tracker) context.tracker).getDeviceModule().getCustomValues();

        if (value != null) {
            logger.verbose("Set custom value with name " + name);
            customValues.put(name, value);
        } else {
            logger.verbose("Cleared custom value with name " + name);
            customValues.remove(name);
        }

        // Store the values in the module and persist them
        final DeviceModule deviceModule = ((Tracker) context.tracker).getDeviceModule();
        // The map is assigned directly to the field rather than through a setter, and both the
        // field and its persisted JSON change under the module's lock. Other code that
        // synchronizes on the module therefore sees them change together.
        synchronized (deviceModule) {
            deviceModule.customValues = customValues;
            deviceModule.prefs.putObject(customValues.toJson(), "install.custom_values");
        }

        return JobResult.success();
    }

    @Override
    public final void onComplete(final RunContext runContext, final Object output,
                                 final boolean didSucceed, final boolean wasCanceled) {
        // Sends the whole map read from the module, not only the entry this job changed.
        final JobContext context = (JobContext) runContext;
        ((JobExecutor) context.executor).getCustomValueSender().send(((Tracker) context.tracker).getDeviceModule().getCustomValues());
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
