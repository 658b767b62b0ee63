/*
 * Stand-in for a merged class (obfuscated as a_2): Tink's Key type (no members used); v names a
 * registry entry.
 */
package ee;

public interface a_2 {
    static String v(Object entry, Object builder) {
        return String.valueOf(entry);
    }
}
