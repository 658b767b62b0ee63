/*
 * Stand-in for HmacParameters of Tink (named l_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package j6;

public class l_2 {
}
