/*
 * Stand-in for a transport priority (obfuscated as d_2).
 */
package z3;

public class d_2 {
}
