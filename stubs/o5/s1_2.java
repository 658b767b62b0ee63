/*
 * Stand-in for Play services measurement's root object (obfuscated as s1_2).
 */
package o5;

public class s1_2 {
}
