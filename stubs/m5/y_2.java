/*
 * Stand-in for a Tink built primitive (obfuscated as y_2).
 */
package m5;

public class y_2 {
}
