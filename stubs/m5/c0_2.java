/*
 * Stand-in for a Tink provider wrapper (obfuscated as c0_2).
 */
package m5;

public final class c0_2 {
    public final Object provider;

    public c0_2(Object provider) {
        this.provider = provider;
    }
}
