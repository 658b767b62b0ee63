/*
 * Stand-in for the embedded attribution tracker's job framework: the base of a job. Each job overrides the steps of its kind; the framework that calls them is not rebuilt, so the steps here do nothing and a requeue is only counted: only the members the tracker's code calls.
 */
package jobcore;

import android.util.Pair;

import app.logging.TaggedLogger;
import app.work.WorkerContext;
import attribution.AttributionResult;
import job.JobContextApi;
import jobcontext.JobContextBase;
import params.JobParameters;
import results.JobAddResult;
import results.JobReport;
import results.PhaseResult;
import runtime.RunContext;
import scheduling.ExecutionThread;
import task.JobInput;
import task.JobReadiness;
import worker.JobAction;
import worker.JobOutcome;
import worker.JobState;
import worker.JobTimeout;

import java.util.List;

public abstract class AbstractJob {
    public final String name;
    public final String id;
    public final List dependencies;
    public final int priority;
    public final ExecutionThread thread;
    public final TaggedLogger logger;
    public final JobHost host = new JobHost();
    public long launchMillis = System.currentTimeMillis();
    public volatile boolean running = true;
    public int requeues;

    protected AbstractJob(String name, String id, List dependencies, int priority, ExecutionThread thread, TaggedLogger logger) {
        this.name = name;
        this.id = id;
        this.dependencies = dependencies;
        this.priority = priority;
        this.thread = thread;
        this.logger = logger;
    }

    public final boolean isRunning() {
        return running;
    }

    public final void requeue() {
        requeues++;
    }

    public final void restart() {
    }

    public final void transition(JobOutcome outcome, JobState state) {
    }

    public final JobHost getController() {
        return host;
    }

    public final JobHost getJobHost() {
        return host;
    }

    public final double getElapsedSeconds() {
        return (System.currentTimeMillis() - launchMillis) / 1000.0;
    }

    // Jobs with a run step and a timeout.
    public JobOutcome run(JobInput input, JobAction action) {
        return JobOutcome.empty();
    }

    public boolean isComplete(JobInput input) {
        return false;
    }

    public void reset(JobInput input) {
    }

    public JobTimeout start(JobInput input) {
        return JobTimeout.none();
    }

    public void onResult(JobInput input, Object value, boolean completed, boolean timedOut) {
    }

    // Jobs with an execute step.
    public task.JobResult execute(RunContext context, task.JobOptions options) {
        return task.JobResult.success();
    }

    public void onComplete(RunContext context, Object output, boolean succeeded, boolean cancelled) {
    }

    public void onReset(RunContext context) {
    }

    public JobReadiness prepare(RunContext context) {
        return JobReadiness.ready();
    }

    public boolean canRun(RunContext context) {
        return false;
    }

    // Jobs run by a worker.
    public app.execution.JobResult runJob(WorkerContext context, app.execution.JobParameters params) {
        return app.execution.JobResult.complete();
    }

    public void onJobFinished(WorkerContext context, Object result, boolean success, boolean error) {
    }

    public void onStop(WorkerContext context) {
    }

    public app.execution.StartDecision getStartResult(WorkerContext context) {
        return app.execution.StartDecision.allow();
    }

    public boolean isDue(WorkerContext context) {
        return false;
    }

    // Payload queue jobs.
    public results.JobResult runJob(JobParameters context, results.JobState state) {
        return results.JobResult.create();
    }

    public PhaseResult finish(JobParameters context) {
        return PhaseResult.create();
    }

    public boolean isQueueEmpty(JobParameters context) {
        return true;
    }

    public void onJobResult(JobParameters context, Object result, boolean stop, boolean retry) {
    }

    public void resetSessions(JobParameters context) {
    }

    // Jobs with an add step.
    public boolean isOnline(JobContextApi context) {
        return false;
    }

    public JobAddResult add(JobContextApi context) {
        return JobAddResult.create();
    }

    public results.JobResult run(JobContextApi context, JobReport report) {
        return results.JobResult.create();
    }

    public void finish(JobContextApi context, Object response, boolean hasNewJobs, boolean hasMore) {
    }

    public void prepare(JobContextApi context) {
    }

    // Jobs with a perform step.
    public boolean isActive(JobContextBase context) {
        return false;
    }

    public jobcore.JobResult perform(JobContextBase context, JobCallback callback) {
        return jobcore.JobResult.create();
    }

    public void applyResult(JobContextBase context, Object out, boolean tracking, boolean publish) {
    }

    public JobOptions getOptions(JobContextBase context) {
        return JobOptions.create();
    }

    public void onStart(JobContextBase context) {
    }
}
