/*
 * J3 and J4 through EventManager.postEvent as a host app calls it: an event is checked against the
 * catalogue and reaches the back-end stand-in with its registered properties and the system ones
 * the catalogue registers; an unknown name sends nothing; events posted without network are
 * stored, uploaded once in one batch with their values as given, then cleared.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import app.db.PrefsStore;

import backend.BackendServer;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.localrespository.AppDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import example.ExampleHostApp;

import factory.RetrofitFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model.EventRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class EventPostTest {
    private static BackendServer backend;
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        if (backend == null) {
            backend = new BackendServer().start(0);
        }
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-8");
        // A network with internet, as the SDK checks it (Robolectric's default network has none)
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        PrefsStore.init(app);
        PrefsStore.saveAPIKey(backend.apiKey());
        PrefsStore.saveFeatureStatus("Send Event", true);
        PrefsStore.saveCustomerId("42");
        AppDatabase.instance = null;
        EventManager.database = AppDatabase.defaultConfig.getInstance(app);
        new EventManager().getListOfAllEvents();
        waitFor(() -> query(() -> EventManager.database.eventPropertiesDao().getById(1802)).size() == 1);
        EventManager.access$setHandlerAdded$p(null, false);
    }

    @Test
    public void eventReachesTheStandInWithItsRegisteredPropertiesOnly() {
        int before = backend.events().size();
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("product_id", "sku-1");
        properties.put("colour", "blue");
        new EventManager().postEvent(new EventRecord("No Such Event", properties), app);
        new EventManager().postEvent(new EventRecord("Product Viewed", properties), app);
        waitFor(() -> backend.events().size() > before);

        List<JsonObject> events = backend.events();
        assertEquals("only the catalogued event is sent", before + 1, events.size());
        JsonObject event = events.get(before);
        assertEquals("Product Viewed", event.get("eventName").getAsString());
        assertEquals(PrefsStore.getCustomerId(), event.get("customerId").getAsString());
        assertEquals("device-8", event.get("deviceId").getAsString());
        assertEquals(PrefsStore.getSessionId(), event.get("sessionId").getAsString());
        assertEquals("{1701=sku-1, 1703=android}", propertiesOf(event).toString());
    }

    @Test
    public void offlineEventsAreUploadedOnceInOneBatchAndCleared() {
        int before = backend.events().size();
        shadowOf(connectivity).setDefaultNetworkActive(false);
        // Posted straight to the IO pool, and stored with the main looper held, so that no upload
        // (which does not check the network) runs before both are stored
        new EventManager().postEvent(new EventRecord("Product Viewed", Map.of("product_id", "sku 1, blue \"b\"")), app, null);
        new EventManager().postEvent(new EventRecord("Order Placed", Map.of("amount", "12.50")), app, null);
        waitFor(false, () -> query(() -> EventManager.database.recordEventDao().getRecordEvents().size()) == 2);
        assertEquals("nothing is sent offline", before, backend.events().size());

        shadowOf(connectivity).setDefaultNetworkActive(true);
        new EventManager().uploadOfflineEvents();
        waitFor(() -> backend.events().size() == before + 2
                && query(() -> EventManager.database.recordEventDao().getRecordEvents().isEmpty()));
        // Later runs of the upload find nothing stored and send nothing
        ShadowLooper.idleMainLooper(10_000, TimeUnit.MILLISECONDS);
        List<JsonObject> events = backend.events();
        assertEquals(before + 2, events.size());
        assertEquals("one batch", events.get(before).get("customerId"), events.get(before + 1).get("customerId"));
        Map<String, String> uploaded = new TreeMap<>();
        for (JsonObject event : events.subList(before, before + 2)) {
            uploaded.putAll(propertiesOf(event));
        }
        assertEquals("{1701=sku 1, blue \"b\", 1703=android, 1802=12.50}", uploaded.toString());
    }

    private static Map<String, String> propertiesOf(JsonObject event) {
        Map<String, String> properties = new TreeMap<>();
        for (JsonElement property : event.getAsJsonArray("eventProperties")) {
            JsonObject p = property.getAsJsonObject();
            properties.put(p.get("eventPropertyId").getAsString(), p.get("value").getAsString());
        }
        return properties;
    }

    /** Runs a database query off the main thread, where Room allows it. */
    private static <T> T query(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds; the SDK's own threads do the rest. */
    private static void waitFor(BooleanSupplier condition) {
        waitFor(true, condition);
    }

    private static void waitFor(boolean idleMainLooper, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (idleMainLooper) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
