/*
 * Checks DiagnosticLogger through TaggedLogger. It drops debug and diagnostic messages unless
 * forced logging is enabled, and pretty-prints JSON messages one line per log entry. Every entry
 * is logged under a tag built from the logger's first name.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticLoggerTest {

    @Before
    public void clearLog() {
        // The log is cleared so that counts cover only this test's lines.
        ShadowLog.clear();
    }

    private static List<String> lines(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.type + " " + item.msg);
        }
        return out;
    }

    @Test
    public void levelsBelowInfoAreDroppedAndJsonIsPrettyPrintedUnderTheKvaTag() {
        TaggedLogger logger = new TaggedLogger(new DiagnosticLogger(), "Net", "Api");
        logger.debug("dropped");
        logger.diagnostic("dropped too");
        logger.warning("{\"url\":\"https://a/b\"}");
        logger.error("[1,2]");
        logger.error("plain text");

        List<String> got = lines("KVA/Net");
        // Eight lines: three for the object, four for the two-element array and one for the plain
        // text; only the first line of each message carries the "Api: " prefix.
        assertEquals(8, got.size());
        assertEquals(Log.WARN + " Api: {", got.get(0));
        assertEquals(Log.WARN + "   \"url\": \"https://a/b\"", got.get(1));
        assertEquals(Log.WARN + " }", got.get(2));
        assertEquals(Log.ERROR + " Api: [", got.get(3));
        assertEquals(Log.ERROR + "   1,", got.get(4));
        assertEquals(Log.ERROR + " Api: plain text", got.get(7));
    }

    @Test
    public void forcedLoggingPrintsEveryLevelAndAssert() {
        // Making the forced-logging tag loggable at VERBOSE turns on every level, including
        // ASSERT, and diagnostic messages then print at DEBUG with a diagnostic prefix.
        ShadowLog.setLoggable("kochava.forcelogging", Log.VERBOSE);
        TaggedLogger logger = new TaggedLogger(new DiagnosticLogger(), "Net", "Api");
        logger.verbose("v");
        logger.diagnostic("d");
        // A null message prints as the text "null".
        logger.logger.log(Log.ASSERT, null, "Net", "Api");

        List<String> got = lines("KVA/Net");
        assertEquals(3, got.size());
        assertEquals(Log.VERBOSE + " Api: v", got.get(0));
        assertEquals(Log.DEBUG + " Api: Kochava Diagnostic - d", got.get(1));
        assertEquals(Log.ASSERT + " Api: null", got.get(2));
    }

    @Test
    public void assertIsDroppedWithoutForcedLogging() {
        new DiagnosticLogger().log(Log.ASSERT, "x", "Net", "Api");
        assertTrue(lines("KVA/Net").isEmpty());
    }
}
