/*
 * Stand-in for serialization object of Tink (named j_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package i6;

public class j_2 {
}
