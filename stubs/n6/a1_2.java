/*
 * Stand-in for KeyData proto of Tink (named a1_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

public class a1_2 {
}
