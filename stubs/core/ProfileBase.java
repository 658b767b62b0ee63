/*
 * Stand-in for the embedded attribution tracker's profile base: its context and task manager; loading is left to the caller: only the members the tracker's code calls.
 */
package core;

import android.content.Context;

import tasks.TaskRunner;

public abstract class ProfileBase {
    public final Context context;
    public final TaskRunner taskRunner;

    protected ProfileBase(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }

    public abstract void initialize();

    public abstract void setOptOut(boolean optOut);

    public void waitUntilLoaded(long timeoutMillis) {
    }

    public boolean isConsentRestricted() {
        return false;
    }
}
