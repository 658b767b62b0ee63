/*
 * Stand-in for a class of the scheduler library under com.adjust (named
 * SingleThreadCachedScheduler here): only the members that the merged classes use; a runnable
 * runs unless the scheduler is torn down.
 */
package com.adjust.sdk.scheduler;

import java.util.List;

public class SingleThreadCachedScheduler {
    public List queue;
    public boolean isTeardown;
    public boolean isThreadProcessing;

    public void tryExecuteRunnable(Runnable arg) {
        if (!isTeardown) {
            arg.run();
        }
    }
}
