/*
 * Checks StandardDeeplinkJob against a freshly initialized Tracker under Robolectric. The first
 * test shows that start clamps the requested timeout between the remote configuration's minimum
 * and maximum. The second shows that run, given the Run action, stores the URL as the device
 * module's instant-app deeplink without requeuing the job. The @Before method builds a new tracker
 * and JobContext before each test.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config2.SdkRemoteConfig;
import app.jobs.JobContext;

import com.google.firebase.messaging.w_2;

import config.JobConfig;

import executor.DeeplinkExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AppSettings;

import tracker.Tracker;

import worker.JobAction;

@RunWith(RobolectricTestRunner.class)
public class StandardDeeplinkJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Tracker tracker;
    private JobContext ctx;

    @Before
    public void loadProfile() {
        tracker = new Tracker(app, new w_2(), 1L);
        tracker.initialize();
        // The tracker is passed as the context's last argument and is also assigned as its
        // repository, so the job and the assertions work on the same instance.
        ctx = new JobContext(tracker, new JobConfig(app), null, null, null, tracker);
        ctx.repository = tracker;
    }

    @Test
    public void timeoutIsClampedBetweenTheRemoteMinimumAndMaximum() {
        SdkRemoteConfig.Deeplink remote = tracker.getIdentityModule().getRemoteConfig().deeplink;
        remote.timeoutSeconds = 2.0;
        remote.maxTimeoutSeconds = 15.0;

        // With a minimum of 2 s and a maximum of 15 s, a 500 ms request rises to 2000, 8000 stays
        // as it is, and 60000 falls to 15000.
        assertEquals(2000L, new StandardDeeplinkJob("https://a.example", 500L, null).start(ctx).millis);
        assertEquals(8000L, new StandardDeeplinkJob("https://a.example", 8000L, null).start(ctx).millis);
        assertEquals(15000L, new StandardDeeplinkJob("https://a.example", 60000L, null).start(ctx).millis);

        // A negative maximum makes start report 0 ms even though the 2 s minimum is still set.
        remote.maxTimeoutSeconds = -1.0;
        assertEquals(0L, new StandardDeeplinkJob("https://a.example", 500L, null).start(ctx).millis);
    }

    @Test
    public void runPersistsTheInstantAppDeeplinkWithoutRequeuingItself() {
        ctx.executor = new DeeplinkExecutor();
        ctx.settings = new AppSettings(app, new w_2(), System.currentTimeMillis());
        ctx.settings.ready = true;
        ctx.settings.enabled = true;
        StandardDeeplinkJob job = new StandardDeeplinkJob("https://a.example/p", 500L, null);

        job.run(ctx, JobAction.Run);

        assertEquals("https://a.example/p", tracker.getDeviceModule().instantAppDeeplink.path);
        // A requeue count of 0 shows the job finished in this single run instead of scheduling
        // itself again.
        assertEquals(0, job.requeues);
    }
}
