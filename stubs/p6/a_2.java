/*
 * Stand-in for Tink's Bytes (obfuscated as a_2): a copies bytes.
 */
package p6;

public final class a_2 {
    public static byte[] a(byte[] value) {
        return value.clone();
    }
}
