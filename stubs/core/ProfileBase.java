/*
 * Stand-in for the embedded attribution tracker's profile base: its context and task manager, and the datapoints a job context hands on with it; loading is left to the caller: only the members the tracker's code calls.
 */
package core;

import android.content.Context;

import datapoints.Datapoints;

import tasks.TaskRunner;

import tracker.ConsentModule;

public abstract class ProfileBase extends Datapoints {
    public final Context context;
    public final TaskRunner taskRunner;

    protected ProfileBase(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    public abstract void initialize();

    public abstract void setOptOut(boolean optOut);

    public abstract ConsentModule getConsentModule();

    public void waitUntilLoaded(long timeoutMillis) {
    }

    /** Restricted once the consent is declined (state 2). */
    public boolean isConsentRestricted() {
        return getConsentModule().getConsentState() == 2;
    }
}
