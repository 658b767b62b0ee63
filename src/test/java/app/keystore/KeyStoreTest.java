/*
 * Checks how KeyPrefixer builds keys and how DualKeyStore splits metadata records between its two
 * maps.
 */
package app.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import metadata.MetadataRecord;

import org.junit.Test;

import java.util.Map;

public class KeyStoreTest {

    @Test
    public void prefixerBuildsOnlyAlphanumericKeys() {
        KeyPrefixer prefixer = new KeyPrefixer("user");
        // Keys join the prefix and the id with an underscore. Non-ASCII letters are accepted,
        // while an id containing an underscore, or an empty id, is rejected with "Invalid key: "
        // plus the id.
        assertEquals("user_42", prefixer.buildKey(42));
        assertEquals("user_Émile7", prefixer.buildKey("Émile7"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> prefixer.buildKey("a_b"));
        assertEquals("Invalid key: a_b", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> prefixer.buildKey(""));
    }

    @Test
    public void dualStoreSendsRegion001ToTheCodeStore() {
        DualKeyStore store = new DualKeyStore();
        MetadataRecord world = new MetadataRecord("001", "800");
        MetadataRecord other = new MetadataRecord("US", "1");
        // The record for region 001 goes to primary under its code 800; the other record goes to
        // secondary under its region.
        store.store(world);
        store.store(other);

        Map primary = (Map) store.primary.map;
        Map secondary = (Map) store.secondary.map;
        assertEquals(1, primary.size());
        assertEquals(world, primary.get("800"));
        assertEquals(1, secondary.size());
        assertEquals(other, secondary.get("US"));
    }
}
