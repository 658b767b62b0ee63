/*
 * Stand-in for AesSivParameters of Tink (named c_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package g6;

public class c_2 {
}
