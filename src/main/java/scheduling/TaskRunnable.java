/*
 * Executes one stage of a ScheduledTask. Stage 1, the delay expiry, turns delayed into posted and
 * calls host.A. Stage 2 runs the store and posts startTask. Stage 0 marks the task done, calls
 * onStart, then host.z. Each stage rechecks the owner's state, so a reset in between makes verify
 * and start no-ops.
 */
package scheduling;

public final class TaskRunnable implements Runnable {

    public int stage;

    public final ScheduledTask owner;

    public TaskRunnable(ScheduledTask owner, int stage) {
        this.stage = stage;
        this.owner = owner;
    }

    private void markPendingAndRun() {
        synchronized (owner.stateLock) {
            // A task that is no longer delayed keeps its state, but host.A is still called.
            if (owner.isDelayed()) {
                owner.state = 3;
            }
        }
        owner.host.A(owner);
    }

    private void verifyAndPost() {
        if (!owner.isRunning()) {
            return;
        }
        try {
            synchronized (owner.checkLock) {
                owner.store.execute();
                // If a reset happened during execute, the task leaves ready false and posts
                // nothing.
                if (!owner.isRunning()) {
                    return;
                }
                owner.ready = true;
            }
        } catch (final Throwable ex) {
            // On failure, startTask is still posted, so stage 0 finishes the task with ready
            // false.
            owner.ready = false;
            owner.host.B(Thread.currentThread(), ex);
        }
        owner.uiHandler.post(owner.startTask);
    }

    @Override
    public final void run() {
        switch (stage) {
            case 0:
                synchronized (owner.stateLock) {
                    if (!owner.isRunning()) {
                        return;
                    }
                    // Marking the task done under the lock means only one start stage proceeds to
                    // call the callback.
                    owner.state = 5;
                }
                if (owner.callback != null) {
                    owner.callback.onStart();
                }
                owner.host.z(owner);
                break;
            case 1:
                markPendingAndRun();
                break;
            default:
                verifyAndPost();
                break;
        }
    }
}
