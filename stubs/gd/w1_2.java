/*
 * Stand-in for a Tink registry entry (obfuscated as w1_2).
 */
package gd;

public class w1_2 {
}
