/*
 * Custom and offline events through EventManager.postEvent as a host app calls it after
 * registration: an event is checked against the catalogue and reaches the back-end stand-in with
 * its registered properties and the system ones the catalogue registers; an unknown name sends
 * nothing; events posted without network are stored, then uploaded once with their values as
 * given and cleared; each refused upload counts an attempt and doubles the interval, and a batch
 * answered slowly goes out once.
 */
package events;

import static example.RegisteredHost.await;
import static example.RegisteredHost.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import app.db.PrefsStore;

import com.calvomex.insights.classes.EventManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import example.ExampleHostApp;
import example.RegisteredHost;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import model.EventRecord;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class EventPostTest {
    @Rule
    public final RegisteredHost host = new RegisteredHost();
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void connect() {
        ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        RegisteredHost.online();
    }

    @Test
    public void eventReachesTheStandInWithItsRegisteredPropertiesOnly() throws Exception {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("product_id", "sku-1");
        properties.put("colour", "blue");
        new EventManager().postEvent(new EventRecord("No Such Event", properties), app);
        new EventManager().postEvent(new EventRecord("Product Viewed", properties), app);
        await("the event", () -> !posted().isEmpty());

        List<JsonObject> events = posted();
        System.out.println("[example] events received: " + events);
        assertEquals("only the catalogued event is sent", 1, events.size());
        JsonObject event = events.get(0);
        String deviceId = host.backend.identities().get(0).get("deviceId").getAsString();
        assertEquals("Product Viewed", event.get("eventName").getAsString());
        assertEquals(host.backend.customerIdOf(deviceId), event.get("customerId").getAsString());
        assertEquals(deviceId, event.get("deviceId").getAsString());
        assertFalse(event.has("campaignCustomerInstanceId"));
        assertEquals(PrefsStore.getSessionId(), event.get("sessionId").getAsString());
        assertFalse(PrefsStore.getSessionId().isEmpty());
        assertEquals("{1701=sku-1, 1703=android}", propertiesOf(event).toString());
    }

    @Test
    public void offlineEventsAreUploadedOnceAndCleared() throws Exception {
        storeTwoEventsOffline();
        host.backend = RegisteredHost.startBackend();
        new EventManager().uploadOfflineEvents();
        // The upload runs again an interval (3 s) after its answer, so the SDK's clock is moved on too
        long end = System.currentTimeMillis() + 20_000;
        while ((posted().size() < 2 || !offMain(() -> EventManager.database.recordEventDao().getRecordEvents().isEmpty()))
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("events left stored", 0, (int) offMain(() -> EventManager.database.recordEventDao().getRecordEvents().size()));
        // Later runs of the upload find nothing stored and send nothing
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        List<JsonObject> events = posted();
        System.out.println("[example] events received: " + events);
        assertEquals(2, events.size());
        Map<String, String> uploaded = new TreeMap<>();
        for (JsonObject event : events) {
            uploaded.putAll(propertiesOf(event));
        }
        assertEquals("{1701=sku 1, blue \"b\", 1703=android, 1802=12.50}", uploaded.toString());
    }

    @Test
    public void refusedUploadsBackOffAndASlowlyAnsweredBatchGoesOutOnce() throws Exception {
        storeTwoEventsOffline();
        EventManager manager = new EventManager();
        manager.uploadOfflineEvents();
        await("a refused upload", () -> manager.getOfflineSyncAttempts() == 1);
        assertEquals(6000L, manager.getIntervalToSyncOfflineEvents());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        await("a second refused upload", () -> manager.getOfflineSyncAttempts() == 2);
        assertEquals(12000L, manager.getIntervalToSyncOfflineEvents());

        // Up but slow: holding the stand-in's lock keeps its answer back while the SDK's clock moves on
        host.backend = RegisteredHost.startBackend();
        int uploads = uploadsLogged();
        synchronized (host.backend) {
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            await("the upload sent", () -> uploadsLogged() == uploads + 1);
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            Thread.sleep(500);
        }
        await("the upload's answer", () -> posted().size() >= 2 && manager.getOfflineSyncAttempts() == 2);
        // The answer clears the batch on the IO pool; the clock moves on to the next upload once it is cleared
        await("the batch cleared", EventPostTest::noneStored);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals(2, posted().size());
        assertEquals(1, uploadsLogged() - uploads);
    }

    private static boolean noneStored() {
        try {
            return offMain(() -> EventManager.database.recordEventDao().getRecordEvents().isEmpty());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Posts two events with no network and the service down, and waits until both are stored. */
    private void storeTwoEventsOffline() throws Exception {
        shadowOf(connectivity).setDefaultNetworkActive(false);
        host.backend.stop();
        new EventManager().postEvent(new EventRecord("Product Viewed", Map.of("product_id", "sku 1, blue \"b\"")), app, null);
        new EventManager().postEvent(new EventRecord("Order Placed", Map.of("amount", "12.50")), app, null);
        // Stored on the IO pool; the main looper is held so that no upload is tried meanwhile
        long end = System.currentTimeMillis() + 20_000;
        while (offMain(() -> EventManager.database.recordEventDao().getRecordEvents().size()) < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("events stored offline", 2, (int) offMain(() -> EventManager.database.recordEventDao().getRecordEvents().size()));
        shadowOf(connectivity).setDefaultNetworkActive(true);
    }

    /** The offline uploads sent (each logs the count it sends at debug level; storing an event logs it verbose). */
    private static int uploadsLogged() {
        return (int) ShadowLog.getLogs().stream().filter(log -> log.type == Log.DEBUG && log.msg.startsWith("Offline event count is")).count();
    }

    /** The test's events the stand-in received, without the SDK's own (its "App Launched" may come in). */
    private List<JsonObject> posted() {
        return host.backend.events().stream()
                .filter(event -> event.get("eventId").getAsInt() >= 17).collect(Collectors.toList());
    }

    private static Map<String, String> propertiesOf(JsonObject event) {
        Map<String, String> properties = new TreeMap<>();
        for (JsonElement property : event.getAsJsonArray("eventProperties")) {
            JsonObject p = property.getAsJsonObject();
            properties.put(p.get("eventPropertyId").getAsString(), p.get("value").getAsString());
        }
        return properties;
    }
}
