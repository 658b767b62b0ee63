/*
 * Moves a task through its states under stateLock. schedule takes an idle or done task to posted,
 * or to delayed when delayMillis is positive. dispatch takes a posted task to running and sends
 * verifyTask to a handler or the executor according to threadPolicy. TaskRunnable then runs the
 * store and finishes the task. reset returns to idle and cancels all pending work, and tryRestart
 * resets any unfinished task and forces it to done.
 */
package scheduling;

import android.os.Handler;

import com.google.firebase.messaging.w_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import handles.TaskHandle;

import tasks.TaskStore;

public final class ScheduledTask {

    public final Handler uiHandler;

    public final Handler backgroundHandler;

    public final ExecutorService executor;

    public final ExecutionThread threadPolicy;

    public final w_2 host;

    public final TaskStore store;

    public final Callback callback;

    public final TaskHandle verifyTask;

    public final TaskHandle delayedTask;

    public final TaskHandle startTask;

    public final Object stateLock = new Object();

    /**
     * Serializes store.execute in verifyAndPost, separately from the state lock.
     */
    public final Object checkLock = new Object();

    // 1 idle, 2 delayed, 3 posted, 4 running, 5 done
    public volatile int state = 1;

    /**
     * Set only after store.execute succeeds while still running; isReady needs this and state 5.
     */
    public volatile boolean ready = false;

    /**
     * Only set on the executor path of dispatch.
     */
    public Future pendingFuture = null;

    public ScheduledTask(Handler uiHandler, Handler backgroundHandler, ExecutorService executor,
                         ExecutionThread threadPolicy, w_2 host, TaskStore store,
                         Callback callback) {
        this.uiHandler = uiHandler;
        this.backgroundHandler = backgroundHandler;
        this.executor = executor;
        this.threadPolicy = threadPolicy;
        this.host = host;
        this.store = store;
        this.callback = callback;
        // Stage numbers pick the branch in TaskRunnable.run; reset removes these exact wrapped
        // instances from the handlers.
        verifyTask = host.R(new TaskRunnable(this, 2));
        delayedTask = host.R(new TaskRunnable(this, 1));
        startTask = host.R(new TaskRunnable(this, 0));
    }

    public final void tryRestart() {
        synchronized (stateLock) {
            // A running task (4) is reset to 1, clearing ready, then marked 5; an already done
            // task returns without posting anything.
            if (isIdle() || isDelayed() || isPosted() || isRunning()) {
                reset();
                state = 5;
            } else {
                return;
            }
        }
        // Posted outside the lock, so the host call runs later on the UI thread.
        uiHandler.post(host.R(new StateRunnable(this, 1)));
    }

    public final void reset() {
        synchronized (stateLock) {
            state = 1;
            ready = false;
            store.reset();
            uiHandler.removeCallbacks(delayedTask);
            uiHandler.removeCallbacks(startTask);
            uiHandler.removeCallbacks(verifyTask);
            // verifyTask is removed from both handlers because dispatch may have posted it to
            // either one.
            backgroundHandler.removeCallbacks(verifyTask);
            if (pendingFuture != null) {
                // cancel(false) does not interrupt a verify already running; verifyAndPost
                // rechecks isRunning afterwards, so ready stays false.
                pendingFuture.cancel(false);
                pendingFuture = null;
            }
        }
    }

    public final boolean isDone() {
        synchronized (stateLock) {
            return state == 5;
        }
    }

    public final boolean isDelayed() {
        synchronized (stateLock) {
            return state == 2;
        }
    }

    public final boolean isIdle() {
        synchronized (stateLock) {
            return state == 1;
        }
    }

    public final boolean isPosted() {
        synchronized (stateLock) {
            return state == 3;
        }
    }

    public final boolean isRunning() {
        synchronized (stateLock) {
            return state == 4;
        }
    }

    public final boolean isReady() {
        synchronized (stateLock) {
            return isDone() && ready;
        }
    }

    public final void schedule(final long delayMillis) {
        synchronized (stateLock) {
            // Delayed, posted or running tasks are left untouched. schedule(0) goes straight to
            // state 3, while schedule(500) enters state 2 and runs delayedTask after 500 ms.
            if (isIdle() || isDone()) {
                store.reset();
                if (delayMillis <= 0) {
                    state = 3;
                    uiHandler.post(host.R(new StateRunnable(this, 0)));
                } else {
                    state = 2;
                    uiHandler.postDelayed(delayedTask, delayMillis);
                }
            }
        }
    }

    public final void dispatch() {
        synchronized (stateLock) {
            // Only a posted task can start; repeated calls are no-ops once it is running.
            if (isPosted()) {
                state = 4;
                // UI policy runs verification on the background handler, Primary runs it on the UI
                // handler, and Worker and IO go to the executor.
                if (threadPolicy == ExecutionThread.UI) {
                    backgroundHandler.post(verifyTask);
                } else if (threadPolicy == ExecutionThread.Primary) {
                    uiHandler.post(verifyTask);
                } else {
                    pendingFuture = executor.submit(verifyTask);
                }
            } else {
                return;
            }
        }
    }
}
