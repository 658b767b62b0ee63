/*
 * Stand-in for Tink's SecretBytes: a copy of some bytes.
 */
package bytes;

public final class SecretBytes {
    public final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] value) {
        return new SecretBytes(value.clone());
    }
}
