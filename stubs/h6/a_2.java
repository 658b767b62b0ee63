/*
 * Stand-in for the Flutter engine's messenger (obfuscated as a_2).
 */
package h6;

public interface a_2 {
}
