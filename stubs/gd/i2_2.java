/*
 * Stand-in for a Tink key provider (obfuscated as i2_2): a key type and a name.
 */
package gd;

public final class i2_2 {
    public final d7.z_2 keyType;
    public final String key;

    public i2_2(d7.z_2 keyType, String key) {
        this.keyType = keyType;
        this.key = key;
    }
}
