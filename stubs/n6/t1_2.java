/*
 * Stand-in for OutputPrefixType of Tink (named t1_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package n6;

public enum t1_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int b() {
        return 0;
    }
}
