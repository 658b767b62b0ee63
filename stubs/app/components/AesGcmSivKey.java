/*
 * Stand-in for Tink's AesGcmSivKey.
 */
package app.components;

public final class AesGcmSivKey {
}
