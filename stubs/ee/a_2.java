/*
 * Stand-in for Key of Tink (named a_2 here): only the members that the merged classes use, with
 * plain bodies.
 */
package ee;

public interface a_2 {
}
