/*
 * Registration with an API key, as the example host app runs it against the back-end
 * stand-in: the key is registered right after CalvomexSDK.initialize, waits for the activity's
 * resume, and then leaves the customer id and the event and attribute catalogue in place; a key the
 * stand-in does not know stops registration; the catalogue fetched again, with its properties
 * stored, keeps the special events' property ids. What registration did is printed.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.db.PrefsStore;

import com.calvomex.insights.classes.EventManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class ExampleHostRegistrationTest {
    @Rule
    public final RegisteredHost host = new RegisteredHost();

    @Test
    public void registrationLeavesCustomerIdAndCatalogue() throws Exception {
        String customerId = PrefsStore.getCustomerId();
        int events = RegisteredHost.offMain(() -> EventManager.database.eventDao().getAll().size());
        int priceProperty = RegisteredHost.offMain(() -> EventManager.database.eventPropertiesDao().getByEventIdAndKey(17, "price").size());
        int attributes = RegisteredHost.offMain(() -> EventManager.database.attributeDao().getAll().size());
        print("API key stored", PrefsStore.getAPIKey() + ", verified " + PrefsStore.isAPIKeyVerified());
        print("identities posted", host.backend.identities().toString());
        print("customer id stored", customerId);
        print("events, attributes in Room", events + ", " + attributes);

        assertTrue(PrefsStore.isAPIKeyVerified());
        assertEquals(1, host.backend.identities().size());
        assertEquals(host.backend.customerIdOf(host.backend.identities().get(0).get("deviceId").getAsString()), customerId);
        assertEquals(18, events);
        assertEquals(1, priceProperty);
        assertEquals(3, attributes);
        assertTrue(RegisteredHost.offMain(() -> EventManager.database.attributeDao().getByName("Email").get(0).shouldSetIdentity));
    }

    @Test
    public void aSecondCatalogueFetchKeepsTheErrorLogPropertyId() throws Exception {
        int saved = ShadowLog.getLogsForTag("Map Of Event Log").size();
        new EventManager().getListOfAllEvents();
        RegisteredHost.await("the second catalogue", () -> ShadowLog.getLogsForTag("Map Of Event Log").size() > saved);
        assertEquals(Integer.valueOf(1101), PrefsStore.getErrorEventMapFromSharedPreferences().get("error-message"));
    }

    private static void print(String step, String value) {
        System.out.println("[example] " + step + ": " + value);
    }
}
