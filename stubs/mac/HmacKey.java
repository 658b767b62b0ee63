/*
 * Stand-in for Tink's HmacKey: parameters, key material and output prefix.
 */
package mac;

import bytes.SecretBytes;
import keys.KeyMaterial;

public final class HmacKey {
    public final HmacParameters parameters;
    public final KeyMaterial keyMaterial;
    public final SecretBytes outputPrefix;

    public HmacKey(HmacParameters parameters, KeyMaterial keyMaterial, SecretBytes outputPrefix) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
    }
}
