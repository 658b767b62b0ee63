/*
 * Stand-in for a merged library class (obfuscated as j_2): Tink's SecretBytes (S = size) and a
 * builder holder (a).
 */
package o6;

public final class j_2 {
    public Object a;
    public byte[] bytes = new byte[0];

    public j_2(int kind) {
    }

    public int S() {
        return bytes.length;
    }
}
