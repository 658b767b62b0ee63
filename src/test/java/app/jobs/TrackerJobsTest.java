/*
 * Drives the tracker's job classes against a real Tracker initialized on the Robolectric
 * application, checking both the in-memory modules and the keys written to its profile store. Each
 * test builds its JobContext through context(), which wires in the tracker, a DeeplinkExecutor and
 * fresh AppSettings. Jobs are run directly, and tests that post work to the main looper idle it
 * before asserting. One test builds a second Tracker on the same application to show what survives
 * a reload.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.consent.ConsentTracker;

import android.app.Application;
import android.os.Looper;

import app.config2.JobInitTask;
import app.deeplink.DomainEnableJob;
import app.deeplink.StandardDeeplinkJob;
import app.init.InitParams;
import app.install.AppLimitAdTrackingJob;
import app.install.CustomIdentifierJob;
import app.install.CustomValueJob;

import com.google.firebase.messaging.w_2;

import config.JobConfig;

import data.IdentifierSource;

import executor.DeeplinkExecutor;

import job.JobController;

import logs.LogSink;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payloads.Payload;

import settings.AppSettings;

import tracker.DeviceModule;
import tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackerJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Tracker tracker;

    @Before
    public void loadProfile() {
        tracker = new Tracker(app, new w_2(), 1L);
        tracker.initialize();
    }

    /**
     * The sink becomes the context's last constructor argument; every test passes the tracker
     * itself.
     */
    private JobContext context(LogSink sink) {
        JobContext ctx = new JobContext(tracker, new JobConfig(app), null, null, null, sink);
        ctx.repository = tracker;
        ctx.executor = new DeeplinkExecutor();
        ctx.settings = new AppSettings(app, new w_2(), System.currentTimeMillis());
        return ctx;
    }

    @Test
    public void domainIsRegisteredLowerCased() {
        JobContext ctx = context(tracker);
        new DomainEnableJob("Links.EXAMPLE.com").run(ctx, worker.JobAction.Run);
        // Mixed-case domains are stored under their lower-case form, so "Links.EXAMPLE.com" is
        // found as "links.example.com".
        assertEquals(Boolean.TRUE, ((DeeplinkExecutor) ctx.executor).domains.get("links.example.com"));
    }

    @Test
    public void customValueIsSetStoredAndCleared() throws Exception {
        JobContext ctx = context(tracker);
        // Setting a value updates the device module and also writes the value into the JSON object
        // stored under install.custom_values.
        new CustomValueJob("plan", new IdentifierSource("gold")).execute(ctx, null);
        DeviceModule device = tracker.getDeviceModule();
        assertEquals("gold", String.valueOf(device.getCustomValues().get("plan")));
        JSONObject stored = new JSONObject(tracker.profileStore.getString("install.custom_values", null));
        assertEquals("gold", stored.getString("plan"));

        // A null source removes the key, and the stored JSON shrinks to an empty object instead of
        // being deleted.
        new CustomValueJob("plan", null).execute(ctx, null);
        assertNull(device.getCustomValues().get("plan"));
        assertEquals("{}", tracker.profileStore.getString("install.custom_values", null));
    }

    @Test
    public void customIdentifierIsSetAndCleared() {
        JobContext ctx = context(tracker);
        new CustomIdentifierJob("crm_id", new IdentifierSource("42")).execute(ctx, null);
        assertEquals("42", String.valueOf(tracker.getDeviceModule().getCustomIdentifiers().get("crm_id")));

        new CustomIdentifierJob("crm_id", null).execute(ctx, null);
        assertNull(tracker.getDeviceModule().getCustomIdentifiers().get("crm_id"));
    }

    @Test
    public void limitAdTrackingActsOnlyOnAChange() {
        JobContext ctx = context(tracker);
        DeviceModule device = tracker.getDeviceModule();

        // False matches the starting state, so nothing changes: the update time stays 0 and no
        // timestamp key is written.
        new AppLimitAdTrackingJob(false).execute(ctx, null);
        assertEquals(0L, device.limitAdTrackingUpdatedTimeMillis);
        assertNull(tracker.profileStore.getLong("install.app_limit_ad_tracking_updated_time_millis", null));

        // Switching to true records a non-zero update time and persists exactly that value.
        new AppLimitAdTrackingJob(true).execute(ctx, null);
        assertTrue(device.getLimitAdTracking());
        assertNotEquals(0L, device.limitAdTrackingUpdatedTimeMillis);
        assertEquals(Long.valueOf(device.limitAdTrackingUpdatedTimeMillis),
                tracker.profileStore.getLong("install.app_limit_ad_tracking_updated_time_millis", null));
    }

    @Test
    public void consentTrackerStoresAChangedState() {
        JobContext ctx = context(tracker);
        Payload payload = (Payload) ctx.executor;
        ctx.logger = millis -> { };
        tracker.getIdentityModule().getResponse().config.identityLink.enabled = false;

        // State 3 is stored as "granted" with a positive timestamp, and the payload's disabled
        // event types are filled again.
        new ConsentTracker(3).finish(ctx, null, false, false);
        assertEquals(3, tracker.getConsentModule().getConsentState());
        assertEquals("granted", tracker.profileStore.getString("privacy.consent_state", null));
        assertTrue(tracker.getConsentModule().getConsentTimestamp() > 0);
        assertTrue("the payload was filled again", payload.disabledEventTypes != null);

        // With the timestamp zeroed, finishing again with the same state 3 writes nothing, so the
        // timestamp stays 0.
        tracker.getConsentModule().setConsentStateTime(0);
        new ConsentTracker(3).finish(ctx, null, false, false);
        assertEquals("an unchanged state is left alone", 0, tracker.getConsentModule().getConsentTimestamp());
    }

    @Test
    public void declineResetsTheProfileRunsEveryJobAgainAndRestrictsIdentifiers() {
        JobContext ctx = context(tracker);
        ctx.logger = millis -> { };
        // Going from state 3 to state 2 stores "declined" and posts a restart of every job name to
        // the controller, hence the looper idle. Afterwards, setting a custom identifier no longer
        // takes effect.
        tracker.getConsentModule().consentState = 3;
        ConsentTracker decline = new ConsentTracker(2);
        JobController controller = new JobController(ctx.settings);
        decline.getJobHost().controller = controller;

        decline.finish(ctx, null, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("declined", tracker.profileStore.getString("privacy.consent_state", null));
        assertEquals(JobNames.JOB_NAMES, controller.restarts);

        new CustomIdentifierJob("crm_id", new IdentifierSource("42")).execute(ctx, null);
        assertNull(tracker.getDeviceModule().getCustomIdentifiers().get("crm_id"));
    }

    @Test
    public void aNewProfileOnTheSamePrefsKeepsItsDeviceIdConsentAndValues() {
        JobContext ctx = context(tracker);
        ctx.logger = millis -> { };
        // The {device_id} placeholder is replaced by the session's device id, which the assertion
        // reads back from the queued URI.
        StandardDeeplinkJob.queueClickUrl(ctx, "https://click.example/c?id={device_id}");
        new CustomValueJob("plan", new IdentifierSource("gold")).execute(ctx, null);
        tracker.getIdentityModule().getResponse().config.identityLink.enabled = false;
        new ConsentTracker(2).finish(ctx, null, false, false);
        String deviceId = tracker.getSessionModule().getDeviceId();
        assertEquals(deviceId, tracker.getClicksQueue().items.get(0).uri.getQueryParameter("id"));

        // A second Tracker on the same application reads the same stored profile, so the device
        // id, consent state 2 and the custom value all come back.
        Tracker again = new Tracker(app, new w_2(), 7L);
        again.initialize();
        assertEquals(deviceId, again.getSessionModule().getDeviceId());
        assertEquals(2, again.getConsentModule().getConsentState());
        assertEquals("gold", String.valueOf(again.getDeviceModule().getCustomValues().get("plan")));
    }

    @Test
    public void initCompletionHandsTheRestoreFlagToTheCallback() {
        // The restore flag set in remote config reaches the InitParams handed to the callback,
        // once the main looper runs the posted callback.
        tracker.getIdentityModule().getRemoteConfig().init.cache.restoreEnabled = true;
        List<InitParams> received = new ArrayList<>();
        new JobInitTask(received::add).onJobFinished(context(tracker), null, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.get(0).restoreEnabled);
    }
}
