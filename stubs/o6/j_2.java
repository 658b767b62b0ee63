/*
 * Stand-in for a merged library class (obfuscated as j_2): Tink's SecretBytes (y copies bytes,
 * S = size) and a builder holder (a).
 */
package o6;

public class j_2 {
    public Object a;
    public byte[] bytes = new byte[0];

    public j_2() {
    }

    public j_2(int kind) {
    }

    public static j_2 y(byte[] value, Object access) {
        j_2 secret = new j_2();
        secret.bytes = value.clone();
        return secret;
    }

    public int S() {
        return bytes.length;
    }
}
