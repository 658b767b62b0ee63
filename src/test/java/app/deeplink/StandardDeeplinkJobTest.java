package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config2.SdkRemoteConfig;
import app.jobs.JobContext;

import com.google.firebase.messaging.w_2;

import config.JobConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracker.Tracker;

@RunWith(RobolectricTestRunner.class)
public class StandardDeeplinkJobTest {

    @Test
    public void timeoutIsClampedBetweenTheRemoteMinimumAndMaximum() {
        Application app = RuntimeEnvironment.getApplication();
        Tracker tracker = new Tracker(app, new w_2(), 1L);
        tracker.initialize();
        JobContext ctx = new JobContext(tracker, new JobConfig(app), null, null, null, tracker);
        ctx.repository = tracker;
        SdkRemoteConfig.Deeplink remote = tracker.getIdentityModule().getRemoteConfig().deeplink;
        remote.timeoutMillis = 2.0;
        remote.maxTimeoutMillis = 15.0;

        assertEquals(2000L, new StandardDeeplinkJob("https://a.example", 500L, null).start(ctx).millis);
        assertEquals(8000L, new StandardDeeplinkJob("https://a.example", 8000L, null).start(ctx).millis);
        assertEquals(15000L, new StandardDeeplinkJob("https://a.example", 60000L, null).start(ctx).millis);

        remote.maxTimeoutMillis = -1.0;
        assertEquals(0L, new StandardDeeplinkJob("https://a.example", 500L, null).start(ctx).millis);
    }
}
