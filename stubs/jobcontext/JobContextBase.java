/*
 * Stand-in for the embedded attribution tracker's job framework: the context a job runs in, with the profile, settings, executor, state and logger the jobs read: only the members the tracker's code calls.
 */
package jobcontext;

import analytics.AnalyticsCallback;
import android.content.Context;
import app.work.WorkerContext;
import executor.JobExecutor;
import job.JobContextApi;
import params.JobParameters;
import runtime.RunContext;
import settings.AppSettings;
import task.JobInput;

public class JobContextBase implements JobInput, RunContext, WorkerContext, JobParameters, JobContextApi {
    public final Context context;
    public Object repository;
    public AppSettings settings;
    public JobExecutor executor;
    public Object state;
    public AnalyticsCallback logger;

    public JobContextBase(Context context) {
        this.context = context;
    }
}
