/*
 * EventType's tables: event and step names, log levels, the priority and type code mappings
 * (with LevelMappings), and the status name tables; and merged classes' kinds run through their
 * hosts' calls.
 */
package app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

import app.fragment.DispatchRunnable;
import c6.c0_2;
import coreplugin.CorePlugin;
import coreplugin.InitializeResponse;
import dispatch.DispatchEvent;
import dispatch.EventDispatcher;
import firebasecore.FirebaseApp;
import remoteconfig.RemoteConfig;
import subscriptions.EventHandler;
import subscriptions.Subscription;
import tasks.TaskRunnable;
import tasks.TaskSource;

/**
 * Exercises EventType's static lookup tables with known codes and with codes just outside them,
 * where lookups variously return the string "null" or throw. It also runs DispatchRunnable and
 * other kind-switched classes with the kind numbers their hosts use.
 */
public class EventTypeTest {

    @Test
    public void eventAndStepNamesCoverTheirCodesOnly() {
        assertEquals("App Launched", EventType.eventNameOf(1));
        assertEquals("Android Error Log", EventType.eventNameOf(11));
        assertEquals("Mobile App Installed", EventType.eventNameOf(12));
        assertEquals("SDK Initialization", EventType.stepName(1));
        assertEquals("Calvomex Notification", EventType.stepName(7));
        // Codes past a table, such as event 13 or step 0, throw NullPointerException instead of
        // returning a default, so callers must pass only mapped codes.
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
        // Null and unrecognized text both parse to 4, while logLevelName of the unknown level 7
        // yields the string "null" instead of throwing.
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
        // For codes 2 to 7 the priority is 8 minus the code, so 3 gives 5, while the two ends, 1
        // and 8, both map to 4; event types likewise sum to 8 with their code, so 1 gives 7.
        int[] priorities = {4, 6, 5, 4, 3, 2, 1, 4};
        for (int code = 1; code <= 8; code++) {
            assertEquals(priorities[code - 1], EventType.mapPriority(code));
        }
        assertThrows(NullPointerException.class, () -> EventType.mapEventType(0));
        // The range fails differently on each side: 0 throws NullPointerException, while 7 throws
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> EventType.mapEventType(7));
    }

    @Test
    public void typeCodesRoundTripThroughProtoCodes() {
        for (int code = 1; code <= 12; code++) {
            // Every type code from 1 to 12 survives the trip to a proto code and back; 10 becomes
            // 20, the unmapped proto code 9 comes back as 0, and type code 13 throws.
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
        // Unknown codes differ by table: permissionStatusName and resultName return "null", while
        // consentName and channelName throw.
        assertEquals("null", EventType.permissionStatusName(4));
        assertEquals("null", EventType.resultName(5));
        assertThrows(NullPointerException.class, () -> EventType.consentName(4));
        assertThrows(NullPointerException.class, () -> EventType.channelName(3));
    }

    @Test
    public void dispatchKindsDeliverEventsAndSettleTheirSources() {
        List<DispatchEvent> delivered = new ArrayList<>();
        Subscription subscription = new Subscription();
        subscription.handlers = Arrays.asList((EventHandler) delivered::add, (EventHandler) delivered::add);
        DispatchEvent event = new DispatchEvent();
        // Kind 9 hands the event to each handler of the subscription; there are two handlers, both
        // appending to one list, so the same event is expected twice.
        new DispatchRunnable(new EventDispatcher(), Arrays.asList(subscription), event, 9).run();
        assertEquals(Arrays.asList(event, event), delivered);

        FirebaseApp app = new FirebaseApp();
        app.name = "[DEFAULT]";
        app.options = new Object();
        TaskSource initialized = new TaskSource();
        // Kind 11 completes the source with an InitializeResponse built from the app's name and
        // options, with empty plugin constants and automatic data collection reported as enabled.
        new DispatchRunnable(new CorePlugin(), app, initialized, 11).run();
        InitializeResponse response = (InitializeResponse) initialized.task.getResult();
        assertEquals("[DEFAULT]", response.name);
        assertNotNull(response.options);
        assertEquals(Collections.emptyMap(), response.pluginConstants);
        assertEquals(true, response.isAutomaticDataCollectionEnabled);

        List<Runnable> ranOnConfigExecutor = new ArrayList<>();
        RemoteConfig config = new RemoteConfig();
        // The executor records each command and runs it at once, so the test can count the
        // commands sent through the config's executor and read the task synchronously.
        config.executor = command -> {
            ranOnConfigExecutor.add(command);
            command.run();
        };
        TaskSource signalsSet = new TaskSource();
        // Kind 14 stores the custom signals on the config through exactly one executor command and
        // completes the source successfully.
        new DispatchRunnable(Collections.singletonMap("plan", "pro"), config, signalsSet, 14).run();
        assertTrue(signalsSet.task.isSuccessful());
        assertEquals(1, ranOnConfigExecutor.size());
        assertEquals(Collections.singletonMap("plan", "pro"), config.customSignals);
    }

    @Test
    public void componentKindsHandOverExecutorsFlagsAndFailures() {
        for (int kind = 1; kind <= 3; kind++) {
            assertTrue(new c0_2(kind).a(null) instanceof Executor);
        }
        new c0_2(27).e(true);
        assertTrue(t2.d_2.f.get());

        ConnectionResult[] failed = {null};
        s4.z_2 client = new s4.z_2();
        client.b = "client";
        client.f = new s4.z_2.Mgr();
        client.f.j = Collections.singletonMap("client", new s4.x_2() {
            @Override
            public void p(ConnectionResult result, Exception exception) {
                failed[0] = result;
            }
        });
        // Kind 8 passes the ConnectionResult to the listener mapped under "client", which records
        // it; the code 4 read back shows the same result arrived.
        new TaskRunnable(client, 8, new ConnectionResult(4)).run();
        assertEquals(4, failed[0].b);

        assertThrows(NullPointerException.class, () -> new config.SetLongOnFailure((common.Subject) null));
    }
}
