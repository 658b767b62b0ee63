/*
 * The merged MultiTaskHandler's Tink and tracker parts: an HMAC key keeps its key material beside
 * the output prefix, and each value setter fills its own slot, so the user agent reads the
 * primary and secondary values.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import keys.KeyMaterial;
import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacVariant;

import org.junit.Test;

public class MultiTaskHandlerTest {
    @Test
    public void hmacKeyKeepsItsKeyMaterialAndPrefix() throws Exception {
        HmacParameters parameters = new HmacParameters();
        parameters.keySizeBytes = 16;
        parameters.variant = HmacVariant.TINK;
        KeyMaterial material = () -> 16;
        MultiTaskHandler builder = new MultiTaskHandler(parameters, material, 0x01020304, 0);

        HmacKey key = builder.buildKeyWithParameters();
        assertSame(material, key.keyMaterial);
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4}, key.outputPrefix.bytes);
    }

    @Test
    public void userAgentReadsThePrimaryAndSecondaryValues() {
        MultiTaskHandler info = new MultiTaskHandler(0);
        info.setPrimaryValue("1.2");
        info.setSecondaryValue("Pixel");
        info.setTertiaryValue("extra");
        assertEquals("AndroidTracker 5.6.0 (1.2 Pixel)", info.getUserAgent());
    }
}
