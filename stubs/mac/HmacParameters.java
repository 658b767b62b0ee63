/*
 * Stand-in for Tink's HmacParameters: the key size and the output prefix variant.
 */
package mac;

public final class HmacParameters {
    public int keySizeBytes;
    public HmacVariant variant = HmacVariant.NO_PREFIX;
}
