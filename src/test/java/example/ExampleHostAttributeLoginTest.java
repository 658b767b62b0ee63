/*
 * Attributes and login, as the example host app sends them after registration against the
 * back-end stand-in: an attribute reaches the stand-in once per value, an identity attribute logs in
 * with its value first, and a login posts the identity and leaves it stored in the SDK.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.PrefsStore;

import com.calvomex.insights.classes.AttributeManager;
import com.calvomex.insights.classes.AttributeManager$postAttribute$1$1;
import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.networkservices.requests.AttributeRequest;
import com.calvomex.insights.networkservices.responses.PostAttributeResponse;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class ExampleHostAttributeLoginTest {
    /**
     * Log text the SDK writes when a value equal to the one already captured is sent again; the
     * tests wait on it to know a repeat was handled, not merely still pending.
     */
    private static final String CAPTURED = "The value of the attribute already captured";

    @Rule
    public final RegisteredHost host = new RegisteredHost();

    @Test
    public void attributeReachesTheStandInOncePerValue() throws Exception {
        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "City", "Lisbon");
        // The preference key is the attribute id followed by "status"; City's id is 3, as asserted
        // below, and the flag is awaited until it reads true.
        RegisteredHost.await("the attribute accepted", () -> PrefsStore.getGenericKeyData("3status"));
        JsonObject sent = host.backend.attributes().get(0);
        System.out.println("[example] attribute posted: " + sent);
        assertEquals(3, sent.get("attributeId").getAsInt());
        assertEquals(PrefsStore.getCustomerId(), sent.get("customerId").getAsString());
        assertEquals("Lisbon", sent.get("value").getAsString());

        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "City", "Lisbon");
        // After the skip is logged, the count still being 1 shows that the repeat posted nothing.
        RegisteredHost.await("the repeat skipped", () -> RegisteredHost.logged(CAPTURED));
        assertEquals(1, host.backend.attributes().size());

        // An answer that refuses the value leaves it unsent, so the same value goes out again.
        new AttributeManager$postAttribute$1$1(new AttributeManager(), new AttributeRequest("", 3, "Lisbon", Collections.emptyList()))
                .onSuccess(new PostAttributeResponse(false, "refused"));
        // The refusal was handled on this thread just before, so this send finds the value unsent
        // and posts it again, bringing the count to 2.
        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "City", "Lisbon");
        RegisteredHost.await("the refused value sent again", () -> host.backend.attributes().size() == 2);

        PrefsStore.saveFeatureStatus("Send Attribute", false);
        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "City", "Porto");
        assertTrue(RegisteredHost.logged("Send Attribute is disabled"));
        assertEquals(2, host.backend.attributes().size());
    }

    @Test
    public void identityAttributeLogsInFirst() throws Exception {
        // Email is catalogued with shouldSetIdentity, so this send logs in with the address before
        // the attribute itself is posted.
        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "Email", "ana@example.com");
        RegisteredHost.await("the identity attribute", () -> host.backend.attributes().size() == 1);
        System.out.println("[example] identities posted: " + host.backend.identities());
        // Index 0 is the identity posted during registration; index 1 is the login carrying the
        // email.
        assertEquals(2, host.backend.identities().size());
        assertEquals("ana@example.com", host.backend.identities().get(1).get("identity").getAsString());
        assertEquals("ana@example.com", host.backend.identityOf(PrefsStore.getCustomerId()));

        // The stored identity already has this value: no second login.
        RegisteredHost.await("the attribute accepted", () -> PrefsStore.getGenericKeyData("1status"));
        // Awaiting "1status" first makes the repeat meet an accepted value, so it is skipped and
        // the identity count stays at 2.
        new AttributeManager().sendAttribute(RuntimeEnvironment.getApplication(), "Email", "ana@example.com");
        RegisteredHost.await("the repeat skipped", () -> RegisteredHost.logged(CAPTURED));
        assertEquals(2, host.backend.identities().size());
    }

    @Test
    public void loginPostsAndStoresTheIdentity() throws Exception {
        new EventManager().login("user-7", RuntimeEnvironment.getApplication());
        // Two identities: the one from registration plus this login.
        RegisteredHost.await("the login", () -> host.backend.identities().size() == 2);
        assertEquals("user-7", host.backend.identities().get(1).get("identity").getAsString());
        assertEquals("user-7", PrefsStore.getUniqueIdentity());
        assertEquals("user-7", host.backend.identityOf(PrefsStore.getCustomerId()));

        // A third identity is posted without an "identity" field, as the next assertion checks.
        new EventManager().loginAnonymously();
        RegisteredHost.await("the anonymous identification", () -> host.backend.identities().size() == 3);
        assertFalse(host.backend.identities().get(2).has("identity"));
    }
}
