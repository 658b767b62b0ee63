/*
 * TaskRunnable's kinds run as their libraries post them: the scheduler drain, a listener notice and
 * a continuation; the Play services error resolution; and measurement's start, consent, trigger,
 * screen and upload kinds on one measurement root.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s5.Task;

/**
 * Each test builds the receivers by hand, sets only the fields that the chosen kind reads and
 * calls run() on the test thread, so each effect can be asserted right afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableKindsTest {

    @Test
    public void schedulerListenerAndContinuationKindsRunWhatTheyAreHanded() {
        List<String> ran = new ArrayList<>();
        SingleThreadCachedScheduler scheduler = new SingleThreadCachedScheduler();
        // Two runnables are preloaded into the queue, with isThreadProcessing already true.
        scheduler.queue = new ArrayList<>(Arrays.asList((Runnable) () -> ran.add("second"), (Runnable) () -> ran.add("third")));
        scheduler.isThreadProcessing = true;
        // Kind 5 runs the handed runnable first, then the queued ones in order, and clears
        // isThreadProcessing afterwards.
        new TaskRunnable(scheduler, 5, (Runnable) () -> ran.add("first")).run();
        assertEquals(Arrays.asList("first", "second", "third"), ran);
        assertFalse(scheduler.isThreadProcessing);

        Object[] notified = {null};
        s4.l_2 holder = new s4.l_2();
        holder.b = "listener";
        // The test expects kind 9 to pass the holder's b value, "listener", to the overridden e.
        new TaskRunnable(new f5.h_2() {
            @Override
            public void e(Object arg) {
                notified[0] = arg;
            }
        }, 9, holder).run();
        assertEquals("listener", notified[0]);

        TaskSource source = new TaskSource();
        source.setResult(2);
        s5.n_2 continuation = new s5.n_2();
        // The function multiplies the source task's result of 2 by ten, and kind 28 stores 20 as
        // the result of d.
        continuation.c = task -> (Integer) ((Task) task).getResult() * 10;
        continuation.d = new Task();
        new TaskRunnable(continuation, 28, source.task).run();
        assertEquals(20, ((Task) continuation.d).getResult());

        // A fresh d is put in place first so the earlier result of 20 cannot mask the outcome.
        // With a task on which q() was called, kind 28 sets d's d flag and does not mark d
        // successful.
        Task cancelled = new Task();
        cancelled.q();
        continuation.d = new Task();
        new TaskRunnable(continuation, 28, cancelled).run();
        assertTrue(continuation.d.d);
        assertFalse(((Task) continuation.d).isSuccessful());
    }

    @Test
    public void errorWithAPendingIntentStartsGoogleApiActivityFromTheResolversActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent[] started = {null};
        s4.o0_2 resolver = new s4.o0_2();
        // The resolver has b set true and an activity, and its a records the intent passed to
        // startActivityForResult instead of starting anything.
        resolver.b = true;
        resolver.activity = activity;
        resolver.a = new s4.i_2() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                started[0] = intent;
            }
        };
        s4.n0 failure = new s4.n0();
        failure.a = 3;
        failure.b = new ConnectionResult(6);
        // The failure carries client id 3 and a ConnectionResult holding a PendingIntent. From
        // these, kind 11 builds an intent for GoogleApiActivity that carries failing_client_id 3.
        failure.b.c = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        new TaskRunnable(resolver, 11, failure).run();
        assertEquals(GoogleApiActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(3, started[0].getIntExtra("failing_client_id", 0));
    }

    @Test
    public void measurementStartsThenHandsOnConsentTriggersScreensAndUploads() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> logged = new ArrayList<>();
        o5.w0_2 channel = new o5.w0_2() {
            @Override
            public void b(String message) {
                logged.add(message);
            }

            @Override
            public void c(Object value, String message) {
                logged.add(message + ": " + value);
            }
        };
        o5.s1_2 root = new o5.s1_2();
        root.a = app;
        root.i = new o5.y0_2();
        // One channel fills all five log fields, so every message lands in logged whichever field
        // the code writes to.
        root.i.f = root.i.k = root.i.l = root.i.m = root.i.n = channel;
        root.j = new o5.r1_2();
        root.g = new o5.h_2();
        root.g.a = root;
        root.l = new o5.t4_2();
        root.l.a = root;
        root.h = new o5.i1_2();
        root.h.a = root;
        root.h.g = new o5.g1_2();
        root.h.p = new o5.i1_2.BoolPref();
        root.p = new o5.s2_2();
        root.p.a = root;
        root.p.r = new o5.h2_2();
        root.k = new o5.x3_2();
        root.k.a = root;
        root.n = new c3.a_2();
        root.F = new AtomicInteger();
        root.D = 4;

        // After kind 14 on the root, F holds the value of D (4), y is true, and the initialization
        // message has been logged.
        new TaskRunnable(root, 14, new o5.i2_2()).run();
        assertEquals(4, root.F.get());
        assertTrue(root.y);
        assertTrue(logged.contains("App measurement initialized, version: 119002"));

        // This overload takes the package name before the kind, and kind 16 stores it in root.w.r.
        new TaskRunnable(root.p, "com.example.other", 16).run();
        assertEquals("com.example.other", root.w.r);

        // uriTimes maps type 1 to time 100. Kind 17 drops the type 1 entry at 50 and keeps the one
        // at 200, plus the type 2 entry, which has no time recorded.
        root.h.uriTimes.put(1, 100L);
        o5.b4_2 seen = trigger(1, 50L);
        o5.b4_2 newer = trigger(1, 200L);
        o5.b4_2 other = trigger(2, 10L);
        new TaskRunnable(Arrays.asList(seen, newer, other), 17, root.p).run();
        assertEquals(Arrays.asList(newer, other), new ArrayList<>(root.p.S()));

        Bundle[] session = {new Bundle()};
        // The array starts with a non-null Bundle, so the null that kind 18 delivers to t can be
        // seen.
        new TaskRunnable(root.p, 18, new com.google.android.gms.internal.measurement.o0_2() {
            @Override
            public void t(Bundle sessionId) {
                session[0] = sessionId;
            }
        }).run();
        assertNull(session[0]);

        // Kind 20 with this consent value logs that source 30 has lower precedence and ignores it.
        new TaskRunnable(root.p, 20, new o5.q_2((Boolean) null, 30, null, null)).run();
        assertTrue(logged.contains("Lower precedence consent source ignored, proposed source: 30"));

        List<Object> screen = new ArrayList<>();
        // The lambda records its four arguments in order. Kind 22 passes the job's time, name and
        // class, then the app's package name.
        root.u.d = (time, name, className, packageName) -> screen.addAll(Arrays.asList(time, name, className, packageName));
        o5.b3_2 job = new o5.b3_2();
        job.c = 5L;
        job.a = "Home";
        job.b = "HomeActivity";
        new TaskRunnable(root.u, 22, job).run();
        assertEquals(Arrays.asList(5L, "Home", "HomeActivity", app.getPackageName()), screen);

        o5.m4_2 uploader = new o5.m4_2();
        uploader.measurement = root;
        uploader.a = new o5.n1_2();
        uploader.m = new AtomicBoolean();
        // Kind 27 needs no argument: it sets m, stores the uploader's a as root.g.d and logs the
        // initialization message.
        new TaskRunnable(uploader, 27, null).run();
        assertTrue(uploader.m.get());
        assertEquals(uploader.a, root.g.d);
        assertTrue(logged.contains("UploadController is now fully initialized"));

        boolean[] queuedRan = {false};
        // With m already set, the runnable handed to this two-argument constructor runs during
        // run(), and p is left empty.
        new TaskRunnable(uploader, () -> queuedRan[0] = true).run();
        assertTrue(queuedRan[0]);
        assertTrue(uploader.p.isEmpty());
    }

    /**
     * Builds an entry for kind 17, with c as the type and b as the time.
     */
    private static o5.b4_2 trigger(int type, long time) {
        o5.b4_2 entry = new o5.b4_2();
        entry.c = type;
        entry.b = time;
        return entry;
    }
}
