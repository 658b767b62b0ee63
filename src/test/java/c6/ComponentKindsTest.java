/*
 * c0_2's kinds run as their libraries call them: the social-login SDK's enable callbacks, the
 * crash report JSON parsers and the UI executor component.
 */
package c6;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentKindsTest {

    /**
     * Wraps text in an Android JsonReader, the input that c0_2's d method reads from.
     */
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void crashHandlerKindWrapsAndPassesOnTheDefaultHandler() {
        // The current default handler is saved and restored in finally, so whatever e(true)
        // installs for argument 28 does not outlive this test.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
        try {
            new c0_2(28).e(true);
            Throwable error = new IllegalStateException("uncaught");
            // The handler that is now the default must still hand the error to the one set just
            // before e(true) ran.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), error);
            assertEquals(Arrays.asList(error), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            // This static field is cleared as well, so later tests do not start with state left by
            // this run.
            i3.a_2.d = null;
        }
    }

    @Test
    public void enableKindsRegisterListenersFlagsAndTasks() throws Exception {
        // Each constructor argument selects a kind, and each assertion reads a static field in the
        // SDK that the kind is expected to change.
        new c0_2(11).e(true);
        assertTrue(e3.w_2.e.stream().anyMatch(listener -> listener instanceof q2.o_2));

        new c0_2(21).e(true);
        assertTrue(w2.j_2.b.get());

        // An entry is queued before kind 25 runs, and the flag is checked after it.
        x2.e_2.c.add("entry");
        new c0_2(25).e(true);
        assertTrue(x2.e_2.b);

        ThreadPoolExecutor sdkExecutor = (ThreadPoolExecutor) p2.w_2.c();
        // The completed count is read first, so the tasks from the two kinds can be counted as a
        // difference.
        long done = sdkExecutor.getCompletedTaskCount();
        new c0_2(16).e(true);
        new c0_2(19).e(true);
        // Polls up to 500 times at 10 ms, about five seconds, for two more completed tasks, since
        // they run on the executor's own threads.
        for (int wait = 0; wait < 500 && sdkExecutor.getCompletedTaskCount() < done + 2; wait++) {
            Thread.sleep(10);
        }
        assertTrue(sdkExecutor.getCompletedTaskCount() >= done + 2);
    }

    @Test
    public void reportParsersBuildFilesAndRolloutAssignments() throws Exception {
        // Kind 28 parses a file entry whose contents field is Base64 text, expected to decode to
        // the bytes asserted below.
        g7.i0_2 file = (g7.i0_2) new c0_2(28).d(
                json("{\"filename\":\"log.txt\",\"contents\":\"aGk=\"}"));
        assertEquals("log.txt", file.filename);
        assertArrayEquals("hi".getBytes("UTF-8"), file.contents);

        g7.f1_2.Assignment assignment = (g7.f1_2.Assignment) new c0_2(0).d(json(
                "{\"rolloutVariant\":{\"rolloutId\":\"r1\",\"variantId\":\"v2\"},"
                + "\"parameterKey\":\"color\",\"parameterValue\":\"red\",\"templateVersion\":7}"));
        assertEquals("r1", assignment.rolloutVariant.rolloutId);
        assertEquals("v2", assignment.rolloutVariant.variantId);
        assertEquals("color", assignment.parameterKey);
        assertEquals("red", assignment.parameterValue);
        assertEquals(7, assignment.templateVersion);
        // With only parameterKey present, parsing throws an exception whose message lists the
        // three missing required properties in this order.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> new c0_2(0).d(json("{\"parameterKey\":\"color\"}")));
        assertEquals("Missing required properties: rolloutVariant parameterValue templateVersion",
                missing.getMessage());
    }

    @Test
    public void uiExecutorKindRunsOnTheMainLooper() {
        List<Looper> ranOn = new ArrayList<>();
        ((Executor) new c0_2(4).a(null)).execute(() -> ranOn.add(Looper.myLooper()));
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper()), ranOn);
    }
}
