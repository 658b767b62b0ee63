/*
 * Stand-in for a Play services component (obfuscated as a_2).
 */
package k3;

public class a_2 {
}
