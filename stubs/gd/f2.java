/*
 * Stand-in for a Tink registry value (obfuscated as f2): holds a built result.
 */
package gd;

public final class f2 {
    public final m5.y_2 value;

    public f2(m5.y_2 value) {
        this.value = value;
    }
}
