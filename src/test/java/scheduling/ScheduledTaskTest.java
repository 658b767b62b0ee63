/*
 * Walks ScheduledTask through its states, using the main looper for both handlers, a single-thread
 * executor and a TaskStore fake that counts execute calls and can be made to throw. schedule moves
 * an idle task to delayed, advancing the looper clock makes it posted, dispatch makes it running,
 * and idling the looper ends it as done. The tests expect ready after the work succeeds and not
 * after it throws. reset and tryRestart are checked on a task whose work never ran.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.w_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Executors;

import tasks.TaskStore;

@RunWith(RobolectricTestRunner.class)
public class ScheduledTaskTest {

    /**
     * executed counts store.execute calls, started counts the callback handed to ScheduledTask,
     * and fail makes execute throw.
     */
    private int executed;
    private int started;
    private boolean fail;

    private ScheduledTask newTask() {
        Handler main = new Handler(Looper.getMainLooper());
        TaskStore store = new TaskStore() {
            @Override
            public void reset() {
            }

            @Override
            public void execute() {
                executed++;
                if (fail) throw new IllegalStateException("work failed");
            }
        };
        // The same main-looper handler fills both handler slots, and each task gets its own new
        // executor.
        return new ScheduledTask(main, main, Executors.newSingleThreadExecutor(), ExecutionThread.Primary,
                new w_2(), store, () -> started++);
    }

    @Test
    public void delayedThenPostedThenRunningThenDone() {
        ScheduledTask task = newTask();
        assertTrue(task.isIdle());

        task.schedule(100);
        assertTrue(task.isDelayed());
        // While the first delay is pending, schedule(0) does not replace the 100 ms wait.
        task.schedule(0);
        assertTrue("a second schedule is ignored", task.isDelayed());

        // Advancing the looper clock by exactly the 100 ms delay is enough to reach posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(task.isPosted());

        task.dispatch();
        assertTrue(task.isRunning());
        assertFalse(task.isReady());

        // The task stays running, and not ready, until the main looper runs what is queued on it.
        // Only then does it report done.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isDone());
        assertTrue(task.isReady());
        assertEquals(1, executed);
        assertEquals(1, started);
    }

    @Test
    public void failedWorkStillEndsTheRunButNotReady() {
        fail = true;
        ScheduledTask task = newTask();
        // A zero delay reaches posted without any advance of the looper clock.
        task.schedule(0);
        assertTrue(task.isPosted());
        task.dispatch();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isDone());
        assertFalse(task.isReady());
        // The callback still counted once even though execute threw, yet ready stays false.
        assertEquals(1, started);
    }

    @Test
    public void resetCancelsTheDelayAndRestartEndsTheTask() {
        ScheduledTask task = newTask();
        task.schedule(100);
        // reset comes before the 100 ms delay elapses, and 200 ms later the task is still idle, so
        // the delayed step never fired.
        task.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(task.isIdle());

        // tryRestart on this idle task ends it as done without calling execute.
        task.tryRestart();
        assertTrue(task.isDone());
        assertEquals(0, executed);
    }
}
