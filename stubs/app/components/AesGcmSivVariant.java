/*
 * Stand-in for Tink's AesGcmSivParameters.Variant.
 */
package app.components;

public enum AesGcmSivVariant {
    TINK, CRUNCHY, NO_PREFIX
}
