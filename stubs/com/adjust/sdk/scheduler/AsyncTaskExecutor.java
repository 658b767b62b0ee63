/*
 * Stand-in for a class of the scheduler library under com.adjust (named AsyncTaskExecutor here):
 * only the members that the merged classes use, with plain bodies.
 */
package com.adjust.sdk.scheduler;

public abstract class AsyncTaskExecutor {
    public void onPostExecute(Object arg) {
    }
}
