/*
 * Stand-in for Tink's AesSivKey (obfuscated as a_2).
 */
package g6;

public final class a_2 {
}
