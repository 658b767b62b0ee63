/*
 * Stand-in for Tink's HmacKey: parameters and output prefix.
 */
package mac;

import bytes.SecretBytes;

public final class HmacKey {
    public final HmacParameters parameters;
    public final SecretBytes outputPrefix;

    public HmacKey(HmacParameters parameters, SecretBytes outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
