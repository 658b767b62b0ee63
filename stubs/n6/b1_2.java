/*
 * Stand-in for KeyStatusType of Tink (named b1_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package n6;

public enum b1_2 {
    ENABLED;
}
