/*
 * Tests three parts of Tracker. collectDisabledEvents is a static mapping from InitConfig feature
 * flags to payload types. The two consent checks combine the privacy flags with the consent
 * module's state. populatePayload writes each event's own id as the envelope's eventUuid. The last
 * two tests build a Tracker on the Robolectric application and call initialize before reading its
 * modules.
 */
package tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config2.PrivacyFlags;

import com.google.firebase.messaging.w_2;

import config.InitConfig;

import datapoints.Datapoints;

import db.PayloadType;

import events.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payloads.Payload;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Test
    public void disabledFeaturesGiveTheirPayloadTypes() {
        InitConfig config = new InitConfig();
        // A default InitConfig has no feature switched off, so the list is empty.
        assertTrue(Tracker.collectDisabledEvents(config).isEmpty());

        config.sessions.enabled = false;
        config.install.updatesEnabled = false;
        // Switching off sessions adds SessionBegin and SessionEnd, and switching off updates adds
        // Update, in that order.
        assertEquals(Arrays.asList(PayloadType.SessionBegin, PayloadType.SessionEnd, PayloadType.Update),
                Tracker.collectDisabledEvents(config));

        config.push.enabled = false;
        config.attribution.enabled = false;
        // Switching off push and attribution as well brings the total to six types; only the count
        // is checked.
        assertEquals(6, Tracker.collectDisabledEvents(config).size());
    }

    @Test
    public void consentNeedsBothFlagsAndAGrantingState() {
        Tracker tracker = new Tracker(RuntimeEnvironment.getApplication(), new w_2(), 1L);
        tracker.initialize();
        InitConfig config = tracker.getIdentityModule().getInitConfig();

        // With both flags true, state 3 passes both checks, state 1 passes only the partial one,
        // and state 2 passes neither.
        config.privacy.flags = new PrivacyFlags(true, true);
        tracker.getConsentModule().consentState = 3;
        assertTrue(tracker.isConsentFullyGranted());
        assertTrue(tracker.isConsentPartiallyGranted());

        tracker.getConsentModule().consentState = 1;
        assertFalse(tracker.isConsentFullyGranted());
        assertTrue(tracker.isConsentPartiallyGranted());

        tracker.getConsentModule().consentState = 2;
        assertFalse(tracker.isConsentPartiallyGranted());

        // With the second flag false, both checks fail even at state 3.
        config.privacy.flags = new PrivacyFlags(true, false);
        tracker.getConsentModule().consentState = 3;
        assertFalse(tracker.isConsentFullyGranted());
        assertFalse(tracker.isConsentPartiallyGranted());
    }

    @Test
    public void eachEventKeepsItsOwnUuidWithinASession() {
        Tracker tracker = new Tracker(RuntimeEnvironment.getApplication(), new w_2(), 1L);
        tracker.initialize();
        // The session id stays fixed while the event changes, so the uuid must follow the event
        // rather than the session.
        tracker.getSessionModule().sessionId = "session-1";
        Payload payload = new Payload();

        for (String id : Arrays.asList("event-1", "event-2")) {
            Event event = new Event();
            event.id = id;
            // The same payload is reused, so the second call must overwrite the first uuid. The
            // callback is a no-op lambda.
            tracker.populatePayload(event, payload, new Datapoints(), millis -> { });
            assertEquals(id, payload.envelope().eventUuid);
        }
    }
}
