/*
 * Registration with a key the back-end stand-in does not know: the key is stored as not
 * verified, and registration goes no further (no identity, no customer id, no catalogue).
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.PrefsStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApp.class)
public class ExampleHostUnknownKeyTest {
    @Rule
    public final RegisteredHost host = new RegisteredHost("unknown-key");

    @Test
    public void unknownKeyStopsRegistration() {
        assertEquals("unknown-key", PrefsStore.getAPIKey());
        assertFalse(PrefsStore.isAPIKeyVerified());
        assertTrue(host.backend.identities().isEmpty());
        assertTrue(PrefsStore.getCustomerId() == null || PrefsStore.getCustomerId().isEmpty());
        assertTrue(RegisteredHost.logged("Register Api is disabled"));
    }
}
