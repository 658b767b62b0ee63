/*
 * Stand-in for a Tink key type (obfuscated as z_2).
 */
package d7;

public class z_2 {
}
