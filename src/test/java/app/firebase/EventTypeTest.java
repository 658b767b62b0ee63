/*
 * EventType's tables: event and step names, log levels, the priority and type code mappings
 * (with LevelMappings), and the status name tables.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EventTypeTest {

    @Test
    public void eventAndStepNamesCoverTheirCodesOnly() {
        assertEquals("App Launched", EventType.eventNameOf(1));
        assertEquals("Android Error Log", EventType.eventNameOf(11));
        assertEquals("Mobile App Installed", EventType.eventNameOf(12));
        assertEquals("SDK Initialization", EventType.stepName(1));
        assertEquals("Calvomex Notification", EventType.stepName(7));
        assertThrows(NullPointerException.class, () -> EventType.eventNameOf(13));
        assertThrows(NullPointerException.class, () -> EventType.stepName(0));
    }

    @Test
    public void logLevelsParseToTheNamesTheyPrint() {
        String[] inputs = {"never", "E", "warn", "i", "DEBUG", "verbose"};
        String[] names = {"NONE", "ERROR", "WARN", "INFO", "DEBUG", "TRACE"};
        for (int k = 0; k < inputs.length; k++) {
            assertEquals(names[k], EventType.logLevelName(EventType.parseLogLevel(inputs[k])));
        }
        assertEquals(4, EventType.parseLogLevel(null));
        assertEquals(4, EventType.parseLogLevel("loud"));
        assertEquals("null", EventType.logLevelName(7));
    }

    @Test
    public void eventTypesAndPrioritiesMirrorAroundFour() {
        int[] events = {7, 6, 5, 4, 3, 2};
        for (int code = 1; code <= 6; code++) {
            assertEquals(events[code - 1], EventType.mapEventType(code));
        }
        int[] priorities = {4, 6, 5, 4, 3, 2, 1, 4};
        for (int code = 1; code <= 8; code++) {
            assertEquals(priorities[code - 1], EventType.mapPriority(code));
        }
        assertThrows(NullPointerException.class, () -> EventType.mapEventType(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> EventType.mapEventType(7));
    }

    @Test
    public void typeCodesRoundTripThroughProtoCodes() {
        for (int code = 1; code <= 12; code++) {
            assertEquals(code, EventType.mapProtoCode(EventType.mapTypeCode(code)));
        }
        assertEquals(20, EventType.mapTypeCode(10));
        assertEquals(0, EventType.mapProtoCode(9));
        assertThrows(NullPointerException.class, () -> EventType.mapTypeCode(13));
    }

    @Test
    public void statusTablesNameKnownCodesAndDifferOnUnknownOnes() {
        assertEquals("granted", EventType.consentName(2));
        assertEquals("GRANTED", EventType.permissionStatusName(2));
        assertEquals("INVALID_PAYLOAD", EventType.resultName(4));
        assertEquals("MISSING_SGTM_SERVER_URL", EventType.uploadEligibilityName(12));
        assertEquals("REALTIME", EventType.channelName(2));
        assertEquals("get", EventType.httpMethodName(2));
        assertEquals("null", EventType.permissionStatusName(4));
        assertEquals("null", EventType.resultName(5));
        assertThrows(NullPointerException.class, () -> EventType.consentName(4));
        assertThrows(NullPointerException.class, () -> EventType.channelName(3));
    }
}
