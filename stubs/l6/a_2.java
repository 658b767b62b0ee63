/*
 * Stand-in for Tink's keyset annotations (obfuscated as a_2): b is the empty set.
 */
package l6;

public final class a_2 {
    public static final a_2 b = new a_2();
}
