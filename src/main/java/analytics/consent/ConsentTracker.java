/*
 * A worker job that applies a requested consent state once its `finish` step runs; `add`, `run`
 * and `prepare` do no work of their own. `finish` compares the requested state with the one held
 * by the tracker's consent module. If they differ, it stores the new state in memory and in
 * preferences, records the time and rebuilds the payload. When identity linking is enabled, some
 * old-to-new transitions then reset the device ID and queue a task for every job name, or call the
 * control executor.
 */
package analytics.consent;

import com.google.firebase.messaging.w_2;


import tracker.ConsentModule;
import tracker.Tracker;

import scheduling.ExecutionThread;

import java.util.Arrays;

import control.ControlExecutor;

import app.logging.DiagnosticLogger;
import app.logging.TaggedLogger;

import app.diagnostics.DiagnosticLog;

import app.jobs.JobContext;
import app.jobs.JobNames;
import app.jobs.WorkerJob;

import app.prefs.PrefsStore;

import types.EventType;

import job.JobContextApi;
import job.JobController;
import results.JobAddResult;
import results.JobReport;
import results.JobResult;
import tasks.TaskHandle;
import concurrency.TaskRunner;

public final class ConsentTracker extends WorkerJob {

    public static final String jobName = JobNames.SET_CONSENT_STATE;
    /**
     * Built once in the static block below, tagged with the job name.
     */
    public static final TaggedLogger logger;

    /**
     * Target state; `finish` compares it with the module's current value and stores it through
     * `EventType.encode`.
     */
    public final int consentState;

    static {
        DiagnosticLogger diagnosticLogger = DiagnosticLog.getLogger();
        logger = new TaggedLogger(diagnosticLogger, "Tracker", jobName);
    }

    public ConsentTracker(int consentState) {
        // Declares one required dependency, `REGISTER_IDENTITY_LINK`, and runs on the worker
        // thread.
        super(jobName,
                /* required dependencies */
                Arrays.asList(JobNames.REGISTER_IDENTITY_LINK),
                2,
                /* execution thread */
                ExecutionThread.Worker,
                logger);
        this.consentState = consentState;
    }

    @Override
    public final boolean isOnline(JobContextApi context) {
        // Returns false for every context.
        return false;
    }

    @Override
    public final JobAddResult add(JobContextApi context) {
        return JobAddResult.create();
    }

    @Override
    public final JobResult run(JobContextApi context,
                               JobReport report) {
        return JobResult.create();
    }

    @Override
    public final void finish(JobContextApi context, Object response,
                             boolean hasNewJobs, boolean hasRemoteMoreResponses) {
        final JobContext ctx = (JobContext) context;

        // If the stored state already equals the target, `finish` does nothing, so repeating the
        // job with the same value changes nothing.
        int existingConsentState = ((Tracker) ctx.repository).getConsentModule().getConsentState();

        if (existingConsentState != consentState) {

            logger.verbose("Setting new consent state ".concat(EventType.describe(consentState)));

            // Must be captured before the assignment inside the synchronized block overwrites the
            // module's state, because the transition checks below compare the old value with the
            // new one.
            final int previousConsentState =
                    ((Tracker) ctx.repository).getConsentModule().getConsentState();
            final boolean isIdentityEnabled = ((Tracker) ctx.repository)
                    .getIdentityModule().getResponse().config.identityLink.enabled;

            // Update SDK state.
            ConsentModule consentModule = ((Tracker) ctx.repository).getConsentModule();
            // Holding the module's monitor keeps the in-memory field and the persisted string
            // updated together with respect to other code that locks the same module.
            synchronized (consentModule) {
                consentModule.consentState = consentState;
                ((PrefsStore) consentModule.store).putString("privacy.consent_state", EventType.encode(consentState));
            }
            ((Tracker) ctx.repository).getConsentModule().setConsentStateTime(System.currentTimeMillis());

            ((Tracker) ctx.repository).populatePayload(
                    ctx.settings,
                    ctx.executor,
                    ctx.tracker,
                    ctx.logger);

            if (isIdentityEnabled) {
                // Example: a previous state of 3 and a new state of 2 make both flags true, so the
                // device ID is reset and tasks are queued, and then execute(7) runs. The
                // transitions 2→3 and 1→3 set only this flag, 1→2 sets only the restore flag, and
                // every other pair sets neither.
                final boolean shouldCreateNewDeviceId = previousConsentState == 3 &&
                        consentState == 2 ||
                        previousConsentState == 2 &&
                                consentState == 3 ||
                        previousConsentState == 1 &&
                                consentState == 3;
                final boolean shouldRestoreDeviceId = previousConsentState == 3 &&
                        consentState == 2 ||
                        previousConsentState == 1 &&
                                consentState == 2;

                if (shouldCreateNewDeviceId) {

                    ((Tracker) ctx.repository).resetDeviceId(
                            ctx.settings,
                            ctx.executor,
                            ctx.tracker,
                            ctx.logger);

                    // Queue a task for every known job name on the controller's task runner.
                    for (String name : JobNames.JOB_NAMES) {
                        // The controller and runner are looked up again on each iteration.
                        JobController controller = (JobController) getJobHost().controller;
                        TaskRunner taskRunner = (TaskRunner) controller.instance.taskRunner;
                        // One handle is built per entry of `JobNames.JOB_NAMES`, each with the
                        // value 12 and that name.
                        TaskHandle task = new TaskHandle(controller, 12, name);
                        ((w_2) taskRunner).I(task);
                    }
                }
                // Checked independently of the branch above, so on 3→2 the reset runs first and
                // this call second.
                if (shouldRestoreDeviceId) {
                    ((ControlExecutor) ctx.executor).execute(7);
                }
            }
        }

    }

    /**
     * Has no work to do before the job runs.
     */
    @Override
    public final void prepare(JobContextApi context) {
    }
}
