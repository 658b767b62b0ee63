/*
 * Stand-in for Tink's AesGcmSivParameters: the key size and the output prefix variant.
 */
package app.components;

public final class AesGcmSivParameters {
    public int keySizeBytes;
    public AesGcmSivVariant variant = AesGcmSivVariant.NO_PREFIX;
}
