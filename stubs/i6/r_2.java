/*
 * Stand-in for Serialization of Tink (named r_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package i6;

public interface r_2 {
}
