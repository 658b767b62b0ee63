/*
 * Exercises PrefsStore over a Robolectric SharedPreferences file named profile. Values written
 * through the store as one type are read back converted to another, or replaced by a fallback. A
 * listener registered on the store hears keys written before reset(false) and nothing after it.
 * hasOriginalDeviceId turns false after reset(true). Each test builds its own store on the same
 * prefs field, and the listener test must idle the main looper before change callbacks arrive.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.messaging.w_2;

import json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("profile", Context.MODE_PRIVATE);

    @Test
    public void readsConvertStoredValuesAndFallBack() {
        PrefsStore store = new PrefsStore(prefs, new w_2());
        store.putString("count", "12");
        store.putString("flag", "true");
        // putInt, putObject and putLong take the value first and the key second, unlike putString
        // and putBoolean.
        store.putInt(7, "int");
        store.putObject(JsonObject.create(), "empty");
        // Written straight to SharedPreferences rather than through the store, so getObject later
        // meets text that is not valid JSON.
        prefs.edit().putString("bad", "{oops").apply();

        // The string 12 comes back as Integer 12, and the int 7 comes back as Long 7.
        assertEquals(Integer.valueOf(12), store.getInteger("count", null));
        assertEquals(Long.valueOf(7), store.getLong("int", 0L));
        assertEquals(Boolean.TRUE, store.getBoolean("flag", false));
        // The string 12 is not "true", so FALSE comes back; here that is also the default passed.
        assertEquals(Boolean.FALSE, store.getBoolean("count", false));
        assertEquals("7", store.getString("int", null));
        assertEquals("{}", store.getObject("empty", false).toString());
        // For unparsable JSON the boolean argument decides the result: false yields null, true
        // yields an empty object that prints as {}.
        assertNull(store.getObject("bad", false));
        assertEquals("{}", store.getObject("bad", true).toString());
    }

    @Test
    public void listenersHearChangesUntilResetAndWritesAreThenDropped() {
        PrefsStore store = new PrefsStore(prefs, new w_2());
        // The store itself is the platform change listener, and it is registered on prefs so
        // writes reach the store and then store.listeners.
        prefs.registerOnSharedPreferenceChangeListener(store);
        List<String> heard = new ArrayList<>();
        store.listeners.add(heard::add);

        store.putLong(5L, "main.time");
        // Change callbacks are posted to the main looper, so it is idled before checking what was
        // heard.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("main.time", heard.get(0));

        // After reset(false), the put and remove below must leave the stored value at 5 and add
        // nothing to heard.
        store.reset(false);
        store.putLong(6L, "main.time");
        store.remove("main.time");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(5), store.getLong("main.time", null));
        assertEquals(1, heard.size());

        // A key written as true still leaves hasOriginalDeviceId false after reset(false); in the
        // next test a string written before any reset makes it true.
        store.putBoolean("main.device_id_original", true);
        assertFalse(store.hasOriginalDeviceId());
    }

    @Test
    public void resetWithDeleteClearsEverything() {
        PrefsStore store = new PrefsStore(prefs, new w_2());
        store.putString("main.device_id_original", "abc");
        assertTrue(store.hasOriginalDeviceId());
        store.reset(true);
        assertFalse(store.hasOriginalDeviceId());
    }
}
