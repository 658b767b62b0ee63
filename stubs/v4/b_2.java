/*
 * Stand-in for a Play services component (obfuscated as b_2).
 */
package v4;

public class b_2 {
}
